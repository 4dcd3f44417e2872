/*
 * Drives startup through the presenter's LoginView callbacks. initData sets up one-key login and
 * then requests the config. Whether the config succeeds (showLoginCodeError) or fails (onFail),
 * the flow ends in route(). route() either logs the saved user in with nimLogin, which answers
 * through showLoginSuccess, or opens one-key login, whose unavailable and back-press callbacks
 * both lead to toLogin(). Both exits finish the splash, so going back from the next screen does
 * not return here. The retry, error and cancel callbacks do nothing.
 */
package com.melverix.meetchat;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hotsweethotsweet.wzmofun.R;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.SPUtils;
import com.melverix.mine.entity.dto.LoginDto;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nim.uikit.common.ChatMsg;

import app.login.UserSession;
import app.mine.presenter.LoginPresenter2;
import app.mine.view.LoginView;

/**
 * 启动页（launcher）：先加载启动配置（LoginPresenter2.loadConfigSimple，配置地址取 MMKV 的 sp_config_host_url，
 * 解密后存入 UserProviderService），再分流：已登录且资料已完善的登录云信后进主页 /main/MainActivity；
 * （点了通知或推送时，把通知内容交给主页）；否则拉起一键登录，一键登录不可用时进登录页 /mine/loginActivity，并把启动时收到的透传消息 jumpMessage 交给登录页。
 */
public class SplashActivity extends BaseMvpActivity<LoginView, LoginPresenter2> implements LoginView {

    /**
     * 启动页透传消息（推送带来的），交给登录页展示
     */
    public ChatMsg.JumpMessage jumpMessage;

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public LoginPresenter2 initPresenter() {
        return new LoginPresenter2();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This is null when the launch intent has no "jumpMessage" extra, and toLogin passes it on
        // unchanged.
        jumpMessage = (ChatMsg.JumpMessage) getIntent().getSerializableExtra("jumpMessage");
    }

    @Override
    public void initData() {
        super.initData();
        getP().initOneKeyLogin(this);
        // Routing waits for this request, because both of its callbacks call route().
        getP().loadConfigSimple(0);
    }

    /**
     * 配置加载完成（LoginPresenter2.loadConfig 的回调）
     */
    @Override
    public void showLoginCodeError(String config, int loadType) {
        route();
    }

    /**
     * 配置加载失败：提示已由请求给出，仍按登录状态分流（配置的各个地址退回到配置地址的域名）
     */
    @Override
    public void onFail(int loadType) {
        route();
    }

    /**
     * 资料已完善（is_complete_info，退出登录时清零）且有 token 的，用保存的账号登录云信；否则拉起一键登录
     */
    public final void route() {
        UserSession session = UserSession.getInstance();
        // Both conditions must hold: the stored flag must be exactly 1 and the token must not be
        // empty. A missing flag reads as 0, which sends the user to one-key login.
        if (SPUtils.getInt("is_complete_info", 0) == 1 && !TextUtils.isEmpty(session.getToken())) {
            // The numeric user id is turned into the account string.
            getP().nimLogin(this, String.valueOf(session.getUserId()), session.getToken(), null, 0);
        } else {
            getP().openOneKeyLogin(this);
        }
    }

    /**
     * 已登录用户云信登录成功：进主页，带上启动时收到的通知内容（点了通知或推送，主页据此打开对应的会话）
     */
    @Override
    public void showLoginSuccess(LoginDto info) {
        // Forwards every extra of the launch intent to the main screen unchanged.
        ARouter.getInstance().build("/main/MainActivity").with(getIntent().getExtras()).navigation();
        // 青少年模式开启时先输入密码（如 LoginPresenter3 登录后）
        if (MMKVUtils.getInstance().decodeBoolean("app_is_find_teen")) {
            ARouterUtils.toFindTeenConfirmActivity();
        }
        finish();
    }

    /**
     * 一键登录授权页拉起失败（不可用）
     */
    @Override
    public void showLoginStart() {
        toLogin();
    }

    /**
     * 用户从一键登录授权页返回
     */
    @Override
    public void showLoginDone() {
        toLogin();
    }

    /**
     * 一键登录授权页已拉起，登录后由 LoginPresenter2 关闭启动页
     */
    @Override
    public void showLoginRetry() {
    }

    @Override
    public void showLoginError(String errorMsg) {
    }

    @Override
    public void showLoginCancel() {
    }

    public final void toLogin() {
        // Finishing the splash means pressing back on the login page does not return here.
        ARouterUtils.toLoginActivity("/mine/loginActivity", jumpMessage);
        finish();
    }
}
