/*
 * Runs the app's login and logout flows for an MVP view. openOneKeyLogin opens the one-key auth
 * page, whose buttons lead to WeChat auth, the phone-code screen or a carrier-token login. The
 * token path builds a LoginReq and passes it to fetchToken, which starts a thread that asks
 * CommonUtil.getToken for a security token; its callback posts the login request. A usable login
 * response is stored in UserSession, then loginNim signs in to NIM, and onNimLoginSuccess either
 * opens profile completion or loads user info and remote config before the main screen. The
 * isAuthing flag and the auth page's loading indicator are shared across these steps and reset on
 * failures, while logout tears down the sessions and reopens the auth page.
 */
package app.mine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.melverix.common.base.AppManager;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.base.MvpView;
import com.melverix.common.entity.LoginReq;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.CallManager;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.utils.log.OperationUtil;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.meetchat.SplashActivity;
import com.melverix.mine.entity.dto.LoginDto;
import com.melverix.mine.entity.dto.NearUserDto;
import com.melverix.mine.mvp.ui.activity.ImproveInfoActivity;
import com.melverix.mine.mvp.ui.activity.LoginActivity;
import com.melverix.mine.mvp.ui.activity.LoginByPhoneActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.ResponseCode;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import api.MagicApi;
import app.common.config.AppConfig;
import app.login.LoginUiConfig;
import app.login.UserSession;
import app.uikit.UikitHolder;
import app.mine.view.SignNumView;

public class LoginPresenter3 extends BasePresenter<SignNumView> {

    /**
     * Null until initWeChat runs, and rebuilt on every startWeChatLogin call that gets past the
     * isAuthing guard.
     */
    public IWXAPI wxApi;
    /**
     * Set true only after a WeChat auth request is sent. It is cleared by a loadNearUserConfig
     * failure, a NIM login failure, and a token-login failure or empty response. While it is true,
     * startWeChatLogin returns at once.
     */
    public boolean isAuthing = false;
    /**
     * Built once here and used by loadSignNum and logout; the other requests build their own
     * MagicApi through RetrofitManager.
     */
    public MagicApi userApi;
    /**
     * Read by the nested login observer through the static getUserProvider accessor.
     */
    public UserProviderService userProvider;

    public LoginPresenter3() {
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
    }

    /**
     * Maps the button index reported by the auth page's custom UI. 0 starts WeChat auth, 1 shows a
     * "not open yet" tip when a view is attached, and 2 opens the phone-code screen and finishes
     * the current activity. Any other value only logs.
     */
    private void onLoginTypeSelected(Activity activity, int loginType) {
        KLog.d("lol>>>openLoginAuth type=" + loginType);
        if (loginType == 0) {
            startWeChatLogin(activity);
        } else if (loginType == 1) {
            if (getView() == null) return;
            getView().toastTip("暂未开放");
        } else if (loginType == 2) {
            Intent intent = new Intent(activity, LoginByPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * 授权页面打开结果回调
     */
    public static void onAuthFinished(Activity activity, int code, String result) {
        // Receives the result of opening the auth page. When code is 1000, nothing more happens
        // here and the page stays open for onTokenAuthResult; any other code closes this activity.
        KLog.d("lol>>>openLoginAuth code=" + code);
        KLog.d("lol>>>openLoginAuth result=" + result);
        if (1000 != code) {
            // 授权失败,返回到验证码登录界面
            ARouterUtils.toLoginActivity("/mine/loginActivity");
            activity.finish();
        }
    }

    /**
     * Token 授权结果回调
     */
    private void onTokenAuthResult(Activity activity, int code, String result) {
        // Handles the token result with three outcomes. 1000 starts a one-key login, 1011 only
        // finishes the activity, and every other code falls back to the code-login route.
        KLog.d("lol>>>openLoginAuth code2=" + code);
        if (1000 == code) {
            // The loading indicator stays on while the login request runs. The failure branches in
            // TokenLoginObserver and loginNim turn it off again.
            OneKeyLoginManager.getInstance().setLoadingVisibility(true);
            JSONObject jsonObject = JsonUtil.parseObject(result);
            // A result that cannot be parsed as JSON is handled the same way as a failed
            // authorization.
            if (jsonObject == null) {
                ARouterUtils.toLoginActivity("/mine/loginActivity");
                activity.finish();
                return;
            }
            String token = jsonObject.getString("token");
            LoginReq loginReq = new LoginReq();
            LoginReq.LoginData loginData = new LoginReq.LoginData();
            loginData.token = token;
            loginReq.data = loginData;
            // "phone_one" marks a one-key request. The same string reaches
            // OperationUtil.updateLoginEvent when the login succeeds.
            loginReq.type = "phone_one";
            loginReq.key = MMKVUtils.getInstance().decodeString("key_h5_param");
            loginReq.from_channel = Utils.getChannel();
            // type 0 is carried through to onNimLoginSuccess. There it becomes the "type" extra
            // for ImproveInfoActivity when the profile is incomplete.
            fetchToken(activity, loginReq, 0);
        } else if (1011 == code) {
            activity.finish();
        } else {
            ARouterUtils.toLoginActivity("/mine/loginActivity");
            activity.finish();
        }
    }

    /**
     * Fetches the common init settings, stores four display flags in MMKV and merges the "my" and
     * "home_tab_config" lists into the cached ConfigInfo. With type 1 and a view attached, it also
     * opens the main screen. Type 0, used by onNimLoginSuccess when it has no LoginDto, only
     * refreshes the data because that caller navigates itself.
     */
    public void loadNearUserConfig(Activity activity, int type) {
        addNet(RetrofitManager.getInstance().createUserApi(MagicApi.class)
                .getCommonInit()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<NearUserDto>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);

                        // Resetting these lets the user start another login attempt after the init
                        // request fails.
                        isAuthing = false;
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                        if (LoginPresenter3.this.getView() != null) {
                            LoginPresenter3.this.getView().hideLoadingDialog();
                        }

                    }

                    @Override
                    public void onSuccess(BaseResponse<NearUserDto> response) {
                        AbsNimLog.d("appInitUser-login",new Gson().toJson(response));
                        // Flags are stored, and the loading indicator is hidden, only when data is
                        // present.
                        if (response.getData() != null) {
                            MMKVUtils.getInstance().encode("show_near_user", response.getData().show_near_user);
                            MMKVUtils.getInstance().encode("show_party_icon", response.getData().show_party_icon);
                            MMKVUtils.getInstance().encode("show_main_blog", response.getData().show_main_blog);
                            MMKVUtils.getInstance().encode("show_main_video", response.getData().show_main_video);

                            UserProviderService userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
                            // Neither list is merged or cached unless a ConfigInfo with
                            // share_config is already held.
                            if(null!=userProviderService.getConfigInfo()&&null!=userProviderService.getConfigInfo().share_config) {
                                ConfigInfo infoX = userProviderService.getConfigInfo();
                                if (null!= response.getData().my) {
                                    if (infoX.share_config.my != null) {
                                        infoX.share_config.my.clear();
                                    }
                                    infoX.share_config.my = response.getData().my;
                                    // Keys are prefixed with the user id, so each account has its
                                    // own copy; for user 42 this key is "42HOME_MAIN_MY".
                                    MMKVUtils.getInstance().encode(userProviderService.getUserId() + "HOME_MAIN_MY", JsonUtil.toJson(response.getData().my));

                                }
                                if (null!= response.getData().home_tab_config) {
                                    if (infoX.share_config.home_tab_config != null) {
                                        infoX.share_config.home_tab_config.clear();
                                    }
                                    infoX.share_config.home_tab_config = response.getData().home_tab_config;
                                    MMKVUtils.getInstance().encode(userProviderService.getUserId() + "HOME_TAB_CONFIG", JsonUtil.toJson(response.getData().home_tab_config));
                                }
                                // Writes the merged object back as JSON so the provider's stored
                                // copy matches the in-memory edits.
                                userProviderService.setConfigInfo(JsonUtil.toJson(infoX));
                            }
                            // Type 1 comes from loadUserInfo. Closing the splash screen, both
                            // login screens and the one-key page keeps back navigation from
                            // returning to them.
                            if (LoginPresenter3.this.getView() != null && type == 1) {
                                ARouterUtils.toPathWithId("/main/MainActivity");
                                AppManager.getAppManager().finishActivity(SplashActivity.class);
                                AppManager.getAppManager().finishActivity(LoginActivity.class);
                                AppManager.getAppManager().finishActivity(LoginByPhoneActivity.class);
                                OneKeyLoginManager.getInstance().finishAuthActivity();
                                activity.finish();
                            }

                            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                        }
                    }
                }));
    }

    /**
     * Ends any Unicorn session first, then logs in to NIM. Error 302 returns to LoginActivity.
     * Every other failure code shows a toast and stops. Exceptions only show
     * a toast, and isAuthing is not reset there.
     */
    public void loginNim(Activity activity, String userAccount, String token, LoginDto data, int type) {
        AbsNimLog.i("TAG", "云信执行登录");
        Unicorn.logout();
        NimUIKit.login(new LoginInfo(userAccount, token, null, 0), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                KLog.d("okhttp:onSuccess= context" + activity);
                // Success hands every argument on unchanged, so the LoginDto and type chosen at
                // login decide the routing there.
                onNimLoginSuccess(activity, userAccount, token, data, type);
            }

            @Override
            public void onFailed(int code) {
                KLog.d( "okhttp:onFailed>code=" + code);
                // Any failure code resets the auth state before branching, so the user can try
                // again.
                isAuthing = false;
                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                if (code == ResponseCode.RES_EUIDPASS) {
                        AbsNimLog.i("TAG", "云信账号密码错误");
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                } else {
                    ToastUtil.showToast(activity, "登录失败，请退出后重试");
                }
                // A SplashActivity is closed on every failure code, after either the redirect or
                // the toast.
                if (activity instanceof SplashActivity) {
                    activity.finish();
                }
            }

            @Override
            public void onException(Throwable throwable) {
                KLog.d( "okhttp:onException>exception=" + throwable);
                ToastUtil.showToast(activity, "登录失败，请退出后重试");
            }


        });
    }

    /**
     * Fetches chat card info and passes it to the view's showSignNum. Null data is ignored, and
     * failures get only ResponseObserver's default handling.
     */
    public void loadSignNum() {
        addNet(userApi.getChatCardInfo()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<SignNumBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<SignNumBean> response) {
                        if (response.getData() != null) {
                            LoginPresenter3.this.getView().showSignNum(response.getData());
                        }
                    }
                }));
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo(Activity activity) {
        // Requests the current user's info with an empty argument and stores it in UserSession. It
        // then chains loadNearUserConfig with type 1, so the main screen opens only after both
        // requests succeed; null data ends the chain.
        addNet(RetrofitManager.getInstance().createUserApi(MagicApi.class)
                .getUserInfo("").compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (response.getData() != null) {
                            UserSession.getInstance().setUserInfo(response.getData());
                            loadNearUserConfig(activity, 1);
                        }
                    }
                }));
    }

    /**
     * Records the account in UikitHolder and NimUIKit, then routes on loginDto.is_complete. 0
     * opens ImproveInfoActivity with type and avatar and closes the login screens, 1 loads user
     * info and then the main screen, and other values only log. A null loginDto refreshes config
     * and goes straight to the main screen.
     */
    public void onNimLoginSuccess(Activity activity, String userAccount, String token, LoginDto loginDto, int type) {
        //登录成功
        KLog.d("lol>>>token=***");
        KLog.d("lol>>>account=" + userAccount);
        UikitHolder.setAccount(userAccount);
        NimUIKit.loginSuccess(userAccount);

        if (loginDto != null) {
            if (loginDto.is_complete == 0) {
                Intent intent = new Intent(activity, ImproveInfoActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("mAvatar", loginDto.icon);
                activity.startActivity(intent);
                activity.finish();
                AppManager.getAppManager().finishActivity(SplashActivity.class);
                AppManager.getAppManager().finishActivity(LoginActivity.class);
                AppManager.getAppManager().finishActivity(LoginByPhoneActivity.class);
            }else if(loginDto.is_complete == 1){
                loadUserInfo(activity);
                // This flag is set back to 0 by both logout branches.
                SPUtils.put("is_complete_info",1);

            }
        } else {
            loadNearUserConfig(activity, 0);
            // The phone-login screen is closed before the view check, so it closes even when no
            // view is attached.
            if (activity instanceof LoginByPhoneActivity) {
                activity.finish();
            }
            if (getView() == null) return;

            ARouterUtils.toMainActivity();
            // When the stored "app_is_find_teen" flag is true, the confirm screen opens on top of
            // the main screen.
            if(MMKVUtils.getInstance().decodeBoolean("app_is_find_teen")){
                ARouterUtils.toFindTeenConfirmActivity();
            }

            activity.finish();
        }
        AbsNimLog.i("TAG", "云信登录成功");
    }

    /**
     * Shows the loading dialog and calls the server logout. A failed call and a response whose
     * data is true run the same local teardown, so the user is signed out locally even when the
     * server call fails. A response whose data is false changes nothing locally.
     */
    public void logout(Activity activity) {
        if (getView() != null) {
            getView().showLoadingDialog();
        }
        addNet(userApi.logout()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (LoginPresenter3.this.getView() != null) {
                            LoginPresenter3.this.getView().hideLoadingDialog();
                        }

                        Unicorn.logout();
                        SPUtils.put("is_complete_info",0);
                        NIMClient.getService(AuthService.class).logout();
                        CallManager.getInstance().destroy();
                        UserProviderService userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
                        // The "my" list is emptied and the config saved again, so the next
                        // account's loadNearUserConfig fills it afresh.
                        if(userProviderService.getConfigInfo()!=null &&
                                userProviderService.getConfigInfo().share_config!=null&&
                                userProviderService.getConfigInfo().share_config.my!=null) {
                            ConfigInfo configInfo = userProviderService.getConfigInfo();
                            configInfo.share_config.my.clear();
                            userProviderService.setConfigInfo(new Gson().toJson(configInfo));
                        }
                        AppManager.getAppManager().finishNotNowAllActivity(activity);
                        // Reopens the one-key auth page with this activity as host, so the next
                        // login starts from there.
                        openOneKeyLogin(activity);

                        OperationUtil.updateLoginOut();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        if (response.getData()) {
                            Unicorn.logout();
                            SPUtils.put("is_complete_info",0);
                            NIMClient.getService(AuthService.class).logout();
                            CallManager.getInstance().destroy();
                            UserProviderService userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
                            if(userProviderService.getConfigInfo()!=null &&
                                    userProviderService.getConfigInfo().share_config!=null&&
                                    userProviderService.getConfigInfo().share_config.my!=null) {
                                ConfigInfo configInfo = userProviderService.getConfigInfo();
                                configInfo.share_config.my.clear();
                                userProviderService.setConfigInfo(new Gson().toJson(configInfo));
                            }
                            AppManager.getAppManager().finishNotNowAllActivity(activity);
                            openOneKeyLogin(activity);
                            OperationUtil.updateLoginOut();
                        }
                    }
                }));
    }

    /**
     * Asks for confirmation in a popup; confirming runs logout and cancelling does nothing.
     */
    public void showLogoutConfirm(Activity activity) {
        CustomPopWindow customPopWindow = new CustomPopWindow(activity);
        customPopWindow.setListener(new CustomPopWindow.ConfirmCallback() {
            @Override
            public void onSure() {
                logout(activity);
            }

            @Override
            public void onCancel() {

            }
        });
        customPopWindow.setTitle("提示");
        customPopWindow.setContent("确定退出登录?");
        customPopWindow.showPopupWindow();
    }

    /**
     * Sends a WeChat SendAuth request asking for the user-info scope with a fixed state value. The
     * isAuthing guard blocks repeats, and a missing WeChat client only shows a toast.
     */
    public void startWeChatLogin(Activity activity) {
        if(isAuthing){
            return;
        }
        initWeChat();
        // 判断用户是否安装微信客户端
        boolean isWXAppInstalled = AppUtils.isWeChatAppInstalled(activity);
        if (!isWXAppInstalled) {
            ToastUtil.showToast(activity,"手机未安装微信");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        req.state = "huayu_apk";
        wxApi.sendReq(req);
        // Set only after the request is sent, so an uninstalled client leaves isAuthing false.
        isAuthing = true;
        OneKeyLoginManager.getInstance().setLoadingVisibility(true);
    }

    /**
     * Installs a UI config whose button callback goes to onLoginTypeSelected, then opens the auth
     * page. The first listener reports whether the page opened, and the second reports the token
     * result.
     */
    public void openOneKeyLogin(Activity activity) {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginUiConfig.buildUiConfig(activity,
                loginType -> onLoginTypeSelected(activity, loginType)), null);
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) ->
                        onAuthFinished(activity, code, result),
                (code2, result2) -> onTokenAuthResult(activity, code2, result2));
    }

    /**
     * Creates the API with the application context rather than an activity and registers the app
     * id on it.
     */
    public void initWeChat() {
        wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), AppUtils.getWXAppId());
        wxApi.registerApp(AppUtils.getWXAppId());
    }

    public void fetchToken(Activity activity, LoginReq loginReq, int type) {
        // ClickUtil.canOperate drops rapid repeat calls, so a double tap starts only one login
        // thread.
        if (!ClickUtil.canOperate())return;
        new Thread(new LoginTokenTask(this, loginReq, activity, type)).start();
    }

    /**
     * 会话数据写入后调用，默认无操作。
     */
    public void onSessionReady() {
    }

    public static UserProviderService getUserProvider(LoginPresenter3 loginPresenter3) {
        return loginPresenter3.userProvider;
    }

    /**
     * Carries the request, host activity and type into the login thread. run only asks
     * CommonUtil.getToken for a security token and passes it a TokenSureListener.
     */
    private class LoginTokenTask implements Runnable {
        private final LoginPresenter3 presenter;
        LoginReq loginReq;
        Activity activity;
        int type;

        LoginTokenTask(LoginPresenter3 presenter, LoginReq loginReq, Activity activity, int type) {
            this.presenter = presenter;
            this.loginReq = loginReq;
            this.activity = activity;
            this.type = type;
        }

        @Override
        public void run() {
            CommonUtil.getToken(new TokenSureListener(this));
        }

        /**
         * Its onSure posts the login request. TokenLoginObserver calls it again when the server
         * asks for a redirect, resending the same LoginReq with verify_user filled in.
         */
        private class TokenSureListener implements CommonUtil.OnSelectListener {
            private final LoginTokenTask task;

            TokenSureListener(LoginTokenTask task) {
                this.task = task;
            }

            //获取到安全令牌，请求登录
            @Override
            public void onSure() {
                if (task.presenter.getView() != null) {
                    // The loading dialog is shown only while a view is attached; the request is
                    // still sent without one.
                    task.presenter.getView().showLoadingDialog();
                }
                MagicApi magicApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
                // The response is observed by a TokenLoginObserver bound to the view current at
                // this moment.
                task.presenter.addNet(magicApi.login(task.loginReq)
                        .compose(applySchedulers())
                        .subscribeWith(new TokenLoginObserver(this, task.presenter.getView())));
            }

            private class TokenLoginObserver extends ResponseObserver<BaseResponse<LoginDto>> {
                private final TokenSureListener sureListener;

                TokenLoginObserver(TokenSureListener sureListener, MvpView view) {
                    super(view);
                    this.sureListener = sureListener;
                }

                @Override
                public void onFail(int code, String msg) {
                    super.onFail(code, msg);
                    // Resets the auth state and loading indicator; the toast appears only while a
                    // view is attached.
                    sureListener.task.presenter.isAuthing = false;
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                    if (sureListener.task.presenter.getView() != null) {
                        ToastUtil.showToast(sureListener.task.activity, "登录失败");
                    }

                }

                @Override
                public void popShow() {
                    super.popShow();
                }

                @Override
                public void onSuccess(BaseResponse<LoginDto> response) {
                    LoginDto data = response.getData();
                    // The login event is recorded before the null check, and only when both
                    // request and data exist.
                    if (task.loginReq != null && data != null) {
                        OperationUtil.updateLoginEvent(
                                task.activity,
                                task.loginReq.type,
                                String.valueOf(data.user_id),
                                String.valueOf(data.sex),
                                String.valueOf(data.created_at));
                    }

                    if (data == null) {
                        sureListener.task.presenter.isAuthing = false;
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                        ToastUtil.showToast(sureListener.task.activity, "登录失败");
                        return;
                    }
                    // A non-empty verify_user means the server wants the request repeated against
                    // another host. With verify_scheme "s" and verify_domain "d", the stored host
                    // URL becomes "s" + AppConfig.configHost + "d".
                    if (!TextUtils.isEmpty(data.verify_user)) {
                        ConfigInfo configInfo = LoginPresenter3.getUserProvider(sureListener.task.presenter).getConfigInfo();
                        // Without sys the redirect cannot be applied, so the flow stops after the
                        // toast.
                        if (configInfo.sys == null) {
                            ToastUtil.showToast(sureListener.task.activity, "服务器错误");
                            return;
                        }
                        configInfo.sys.common_api_scheme = data.verify_scheme;
                        configInfo.sys.common_domain = data.verify_domain;

                        LoginPresenter3.getUserProvider(sureListener.task.presenter).setConfigInfo(JSON.toJSONString(configInfo));

                        MMKVUtils.getInstance().encode("sp_config_host_url", data.verify_scheme + AppConfig.configHost + data.verify_domain);

                        task.loginReq.verify_user = data.verify_user;
                        // The retry calls onSure directly, so it skips the ClickUtil gate and does
                        // not start a new thread.
                        sureListener.onSure();
                        return;
                    }
                    // Session data is written before onSessionReady and loginNim run. The user id,
                    // as a string, becomes the NIM account, and the server token becomes its
                    // password.
                    UserSession.getInstance().setToken(data.token);
                    UserSession.getInstance().setUserId(data.user_id);
                    UserSession.getInstance().setUserSex(data.sex);
                    UserSession.getInstance().setUserVip(data.is_vip);
                    sureListener.task.presenter.onSessionReady();
                    sureListener.task.presenter.loginNim(sureListener.task.activity, String.valueOf(data.user_id), data.token, data, sureListener.task.type);
                }
            }
        }
    }
}
