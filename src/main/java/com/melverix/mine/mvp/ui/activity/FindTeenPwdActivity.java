/*
 * Drives the two-step entry of a new teen-mode password, and the same screen is opened twice.
 * Without a "pwd" extra it collects the first entry and forwards it through
 * ARouterUtils.toFindTeenPwdConfirmActivity. With that extra it compares the second entry against
 * it and sends a match to TeenModePresenter.editTeenMode. The presenter's showSignInResult
 * callback then records the "app_is_find_teen" flag in MMKV and moves on to the next screen.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.AppManager;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.SignInBean;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.StringUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.mine.R;
import com.melverix.mine.widget.PwdInput;
import com.netease.nim.uikit.impl.MMKVUtils;

import app.mine.view.SignInView;

import app.mine.presenter.TeenModePresenter;

@Route(path = "/mine/FindTeenPwdActivity")
public class FindTeenPwdActivity extends BaseMvpActivity<SignInView, TeenModePresenter> implements SignInView {

    public PwdInput pwdInput;
    public TextView titleView;
    public TextView contentView;
    public TextView confirmView;
    /**
     * Latest value reported by PwdInput, and the value the confirm button acts on. It is null
     * until the user first completes the input.
     */
    public String inputPwd;
    /**
     * First-entry password carried in the "pwd" extra; it is empty or absent on the first pass,
     * and that is what switches the screen's wording and its confirm behaviour.
     */
    public String originPwd;

    @Override
    public int getLayout() {
        return R.layout.activity_find_teen_pwd;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle("")
                .build();

        originPwd = getIntent().getStringExtra("pwd");

        pwdInput = findViewById(R.id.pet_pwd);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        confirmView = findViewById(R.id.tv_confirm);
        // A password passed in means this screen is the second, confirming entry
        if (!StringUtils.isEmpty(originPwd)) {
            titleView.setText("确认密码");
            confirmView.setText("确认");
            contentView.setText("请再次输入设置的独立密码");
        }

        confirmView.setOnClickListener(this::onConfirmClick);

        pwdInput.setOnInputFinished(new PwdInput.PwdInputListener() {
            @Override
            public void onInputFinished(String result) {
                inputPwd = result;
            }
        });
    }

    @Override
    public TeenModePresenter initPresenter() {
        return new TeenModePresenter();
    }

    private void onConfirmClick(View v) {
        if (StringUtils.isEmpty(originPwd)) {
            // On the first pass, whatever PwdInput last reported is passed on as it is, with no
            // check in this class.
            ARouterUtils.toFindTeenPwdConfirmActivity(inputPwd);
        } else {
            if (StringUtils.equals(originPwd, inputPwd)) {
                // p is the presenter returned by initPresenter, and its reply arrives in
                // showSignInResult.
                p.editTeenMode(inputPwd);
            } else {
                ToastUtil.showToast(this, "您输入的密码不一致！请重新输入");
            }
        }

    }

    @Override
    public void showSignInResult(SignInBean signInBean) {
        // The flag is written as true here, and FindTeenPwdConfirmActivity writes it back to false
        // from its own presenter callback.
        MMKVUtils.getInstance().encode("app_is_find_teen", true);
        ARouterUtils.toFindTeenConfirmActivity();
        // AppManager is asked to finish activities by this class, and finish() then closes this
        // instance directly as well.
        AppManager.getAppManager().finishActivity(FindTeenPwdActivity.class);
        finish();
    }

    @Override
    public void showSignInInfo(SignInBean daySignIndexDto) {

    }
}
