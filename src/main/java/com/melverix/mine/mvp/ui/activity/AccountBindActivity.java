/*
 * Shows which phone number and WeChat account are bound, and starts WeChat binding. initData asks
 * the presenter for the bind info. That info arrives in showBindData and is kept in bindData. The
 * WeChat row launches authorization only after that data has arrived and only when it shows no
 * WeChat account. The authorization code comes back later as a bus event and goes straight to
 * bindAccount. A bind failure shows a toast and reloads the bind info.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.LoginReq;
import com.melverix.common.event.CommonEvent;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ActAccountBindBinding;
import com.melverix.mine.entity.req.BindData;
import com.melverix.mine.entity.req.GetBindData;

import app.common.rxbus.RxBus;
import app.mine.presenter.WxBindPresenter;
import app.mine.view.BindAccountView;

/**
 * 账号绑定（info/bind）：显示绑定的手机号与微信。点微信一行发起微信授权（WxBindPresenter），
 * 授权码回来（RxBus 1006）后绑定。
 */
@Route(path = "/mine/AccountBindActivity")
public class AccountBindActivity extends BaseMvpActivity<BindAccountView, WxBindPresenter> implements BindAccountView {

    public ActAccountBindBinding binding;
    public GetBindData bindData;

    @Override
    public int getLayout() {
        // The content view is set by data binding here, so binding exists before initView uses it.
        // The layout id returned is 0.
        binding = DataBindingUtil.setContentView(this, R.layout.act_account_bind);
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("账号绑定").build();
        binding.itemWechat.setOnClickListener(v -> {
            // A null bindData means the info has not loaded yet, so taps are ignored. A WeChat
            // account that is already bound is not bound again.
            if (bindData != null && TextUtils.isEmpty(bindData.wechat)) {
                getP().launchWxLogin(this);
            }
        });
        // The subscription is added to mCompositeDisposable so it is disposed with the activity's
        // other subscriptions. The bind request built from the event carries only the code, with
        // no phone.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(event -> {
            if (event.type == 1006) {
                BindData data = new BindData();
                data.data = new LoginReq.LoginData();
                data.data.code = event.code;
                getP().bindAccount(true, data);
            }
        }));
    }

    @Override
    public void initData() {
        getP().loadBindInfo();
    }

    @Override
    public WxBindPresenter initPresenter() {
        return new WxBindPresenter();
    }

    @Override
    public void showBindData(GetBindData data) {
        if (data == null) {
            return;
        }
        bindData = data;
        // An empty phone or WeChat value shows a prompt instead of a blank right text.
        binding.itemPhone.setRightText(TextUtils.isEmpty(data.phone) ? "未绑定" : data.phone);
        binding.itemWechat.setRightText(TextUtils.isEmpty(data.wechat) ? "去绑定" : data.wechat);
    }

    @Override
    public void showBindError(String message) {
        toastTip(message);
        // Reloading after an error redraws both rows from the server's current state.
        initData();
    }
}
