/*
 * Asks for the teen-mode password and passes it to TeenModePresenter.closeTeenMode. The
 * presenter's showSignInInfo callback clears the "app_is_find_teen" flag in MMKV and closes the
 * screen. The toolbar back button is hidden and key presses are swallowed, so in this class only
 * that callback calls finish(). The reset link routes to FindTeenPwdActivity to set a new
 * password.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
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

@Route(path = "/mine/FindTeenConfirmActivity")
public class FindTeenPwdConfirmActivity extends BaseMvpActivity<SignInView, TeenModePresenter> implements SignInView {

    public PwdInput pwdInput;
    public TextView confirmView;
    public TextView resetView;
    /**
     * Last value reported by PwdInput; it stays null until the user completes an entry.
     */
    public String inputPwd;

    @Override
    public int getLayout() {
        return R.layout.activity_find_teen_confirm;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder()
                .showBack(false)
                .setTitle("")
                .setBackIcon(com.melverix.common.R.mipmap.ic_black_white)
                .build();

        pwdInput = findViewById(R.id.pet_pwd);
        confirmView = findViewById(R.id.tv_confirm);
        resetView = findViewById(R.id.tv_reset);

        // Colour characters 6 to 12 of the reset hint
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(com.melverix.common.R.color.colorPrimary));
        // The builder copies the text set in the layout, so the span offsets count into that
        // string. setSpan throws IndexOutOfBoundsException if that text is shorter than 12
        // characters.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(resetView.getText());
        // SPAN_EXCLUSIVE_INCLUSIVE lets the colour spread to text later inserted at the span's end
        // (offset 12), but not at its start (offset 6).
        spannableBuilder.setSpan(colorSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        resetView.setText(spannableBuilder);

        confirmView.setOnClickListener(this::onConfirmClick);
        // onResetClick is static and needs no activity state, so the lambda only forwards the
        // clicked view.
        resetView.setOnClickListener(v -> onResetClick(v));

        pwdInput.setOnInputFinished(new PwdInput.PwdInputListener() {
            @Override
            public void onInputFinished(String result) {
                inputPwd = result;
            }
        });
    }

    @Override
    public void showSignInInfo(SignInBean daySignIndexDto) {
        // Resets the flag that FindTeenPwdActivity sets to true once a new password is saved.
        MMKVUtils.getInstance().encode("app_is_find_teen", false);
        finish();
    }

    @Override
    public TeenModePresenter initPresenter() {
        return new TeenModePresenter();
    }

    private void onConfirmClick(View v) {
        // Only emptiness is tested here, and the text goes to closeTeenMode exactly as PwdInput
        // reported it.
        if (StringUtils.isEmpty(inputPwd)) {
            ToastUtil.showToast(this, "请输入四位数密码");
        } else {
            p.closeTeenMode(inputPwd);
        }

    }

    public static void onResetClick(View v) {
        // This screen is not finished here, so it remains in the back stack beneath the
        // password-setting flow.
        ARouterUtils.toFindTeenPwdActivity();
    }

    @Override
    public void showSignInResult(SignInBean signInBean) {
    }

    // Ignores every key, so the screen cannot be left with the back key
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is not called, so the activity's default key handling, including the
        // start of back-key tracking, never runs.
        return false;
    }

}
