/*
 * Drives login for the app: it opens the one-key auth page through OneKeyLoginManager, starts
 * WeChat authorization, sends SMS codes, and turns a LoginReq into a logged-in session. userLogin
 * hands the request to a TokenFetchTask thread, whose TokenSelectListener posts the login call and
 * whose LoginResultObserver either switches host and replays the login through loadConfig(4, ...),
 * or stores the session and calls nimLogin. nimLogin leads to onLoginSuccess, which opens profile
 * completion or chains fetchUserInfo into fetchUserConfig(1) and the main screen. The
 * loginInProgress flag and the one-key loading overlay are shared state across these callbacks,
 * and every view access is null-checked first. Network calls are registered through addNet and
 * results reach the screen through LoginView.
 */
package app.mine.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.melverix.common.base.AppManager;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.base.MvpView;
import com.melverix.common.entity.LoginReq;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.AesUtil;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.meetchat.SplashActivity;
import com.melverix.mine.entity.dto.LoginDto;
import com.melverix.mine.entity.dto.NearUserDto;
import com.melverix.mine.mvp.ui.activity.ImproveInfoActivity;
import com.melverix.mine.mvp.ui.activity.LoginActivity;
import com.melverix.mine.mvp.ui.activity.LoginByPhoneActivity;
import com.melverix.mine.widget.pop.PrivacyPopWindow;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.common.util.MD5Util;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.ResponseCode;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import api.MagicApi;
import app.common.config.AppConfig;
import app.common.rxbus.RxBus;
import app.login.LoginUiConfig;
import app.login.UserSession;
import app.mine.view.LoginView;
import app.uikit.UikitHolder;
import com.netease.nim.uikit.common.util.Base64;

//一键登录。微信，手机号登陆。
public class LoginPresenter2 extends BasePresenter<LoginView> {

    /**
     * API bound to the host stored under sp_config_host_url; LoginResultObserver replaces it
     * through setUserApi when a login answer carries a verify domain, so later getConfig calls go
     * to the new host.
     */
    public MagicApi userApi;
    public UserProviderService userProvider;
    /**
     * Blocks a second WeChat request while one is pending; set in loginWithWeChat, and the shown
     * code resets it only on login, IM or config failure paths and on an empty login answer.
     */
    public boolean loginInProgress = false;
    public IWXAPI wxApi;
    /**
     * Set true when the auth page is opened and false once onAuthResult reports the page result.
     */
    public boolean authPageShowing = true;

    /**
     * UserSession is initialised first because later steps write token, id and user info into it;
     * current_host is read only for the log line.
     */
    public LoginPresenter2() {
        UserSession.init(BaseApplication.getInstance());// 初始化信息
        String baseurl = SPUtils.getString("current_host");
        Utils.logE("lol>>>baseurl=" + baseurl);
        userApi = RetrofitManager.getInstance().createApi(MagicApi.class, MMKVUtils.getInstance().decodeString("sp_config_host_url", "https://config.sample-host.example/"));
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
    }

    public static String decryptConfigFor(LoginPresenter2 presenter, String configData) {
        return presenter.decryptConfigData(configData);
    }

    /**
     * Static accessors that give LoginResultObserver, TokenSelectListener and the anonymous
     * observers a way to reach this presenter's view, provider and API; each returns the current
     * view, which may be null.
     */
    public static MvpView getViewForConfig(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static UserProviderService getUserProvider(LoginPresenter2 presenter) {
        return presenter.userProvider;
    }

    public static MagicApi setUserApi(LoginPresenter2 presenter, MagicApi api) {
        presenter.userApi = api;
        return api;
    }

    public static MvpView getViewForLoginError(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForLoginErrorCheck(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForLoginErrorNotify(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForPopShow(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForPopShowCheck(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForPopShowNotify(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForNearUser(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForNearUserFail(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForConfigResult(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForNearUserFailHide(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForPrivacyAgree(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForPrivacyAgreeNotify(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForPrivacyCancel(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForSmsCode(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForSmsCodeNotify(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForConfigFail(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForConfigFailNotify(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForSureCheck(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForSureLoading(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    public static MvpView getViewForSureObserver(LoginPresenter2 presenter) {
        return presenter.getView();
    }

    /**
     * Callback for OneKeyLoginManager.init; it only logs the result.
     */
    public static void logInitResult(int code, String result) {
        KLog.d("初始化： code==" + code + "   result==" + result);
    }

    /**
     * Handles the custom buttons on the one-key auth page: type 0 starts WeChat login, 1 only
     * shows a not-yet-open toast, 2 opens phone-number login, and any other value does nothing.
     * checkAgreement runs first and returns true while the privacy popup is up, so nothing starts
     * until the agreement was accepted.
     */
    private void handleAuthType(Activity context, int type) {
        KLog.d("lol>>>openLoginAuth type=" + type);
        boolean shouldBlockLogin = checkAgreement(context);
        if (shouldBlockLogin) {
            return;
        }
        if (type == 0) {
            loginWithWeChat(context);
        } else if (type == 1) {
            if (getView() == null) return;
            getView().toastTip("暂未开放");
        } else if (type == 2) {
            Intent intent = new Intent(context, LoginByPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Result of opening the auth page: code 1000 makes the view show showLoginRetry, any other
     * code showLoginStart. Both branches clear authPageShowing before checking the view.
     */
    private void onAuthResult(int code, String message) {
        KLog.d("lol>>>openLoginAuth code=" + code);
        KLog.d("lol>>>openLoginAuth result=" + message);
        authPageShowing = false;
        if (1000 == code) {
            if (getView() == null) return;
            getView().showLoginRetry();
        } else {
            if (getView() == null) return;
            authPageShowing = false;
            getView().showLoginStart();
        }
    }

    /**
     * Result of the user's action on the auth page. 1011 only tells the view the flow ended; 1000
     * builds a phone_one LoginReq and runs userLogin. Any other code is logged and ignored.
     */
    private void handleAuthFinish(Activity context, int code, String message) {
        KLog.d("lol>>>openLoginAuth code2=" + code + " result:" + message);
        if (1011 == code) {
            Log.e("VVV", "用户点击授权页返回： _code==" + code + "   _result==" + message);
            if (getView() == null) return;
            getView().showLoginDone();//用户取消一键登录
        } else if (1000 == code) {//一键登录成功，保存返回的token信息用于网络请求
            // A null activity means cancelling the privacy popup here finishes nothing, unlike the
            // call in handleAuthType.
            boolean shouldBlockLogin = checkAgreement(null);
            if (shouldBlockLogin) {
                return;
            }
            OneKeyLoginManager.getInstance().setLoadingVisibility(true);
            // message must be a JSON object with a token field; that token becomes data.token of
            // the request.
            String token = JSON.parseObject(message).getString("token");
            LoginReq loginReq = new LoginReq();
            LoginReq.LoginData data = new LoginReq.LoginData();
            data.token = token;
            loginReq.data = data;
            loginReq.type = "phone_one";
            // The stored key_h5_param and the app channel go along with the request; type 0 is
            // later passed on to ImproveInfoActivity as its "type" extra.
            loginReq.key = MMKVUtils.getInstance().decodeString("key_h5_param");
            loginReq.from_channel = Utils.getChannel();
            userLogin(context, loginReq, 0);
        }
    }

    /**
     * Callback for UMConfigure.getOaid. It writes into slot 0 of the caller's one-element array,
     * so a later read of that array sees the value, and persists a non-empty value under sp_oaid.
     */
    public static void saveOaid(String[] oaid, String s) {
        oaid[0] = s;
        if (oaid[0] != null && !TextUtils.isEmpty(oaid[0])) {
            MMKVUtils.getInstance().encode("sp_oaid", oaid[0]);
            AppConfig.baseUrl = oaid[0];
        }
    }

    /**
     * Runs 500 ms after uploadDeviceInfo for the "default" user, by which time the asynchronous
     * getOaid callback may have filled oaid[0]. Nothing is sent once is_upload_oaid is 1; the
     * answer goes to OaidUploadObserver.
     */
    private void uploadDeviceInfoDelayed(String oaid[], String umId, String loginType, String deviceId, int setupRefreshInfo, String upTime) {
        int isUpload = SPUtils.getInt("is_upload_oaid", 0);
        if (isUpload == 1) return;
        addNet(userApi.activateUser(Utils.getUmId(), AppUtils.getIMEI(BaseApplication.getInstance()), oaid[0], AppUtils.getOrigAndroidID(BaseApplication.getInstance())
                , AppUtils.getOrigMacAddr(BaseApplication.getInstance()), umId, loginType, deviceId, setupRefreshInfo, upTime).compose(BasePresenter.applySchedulers()).subscribeWith(new OaidUploadObserver(this)));
    }

    /**
     * Loads the common-init switches and menus. On success it caches the four show_* flags, merges
     * the my and home_tab_config lists into the shared ConfigInfo and posts CommonEvent 1105.
     * goLogin 1, used after fetchUserInfo, then opens the main screen and closes splash and both
     * login screens; goLogin 0 only refreshes config. On failure it clears loginInProgress, hides
     * the overlay and the dialog.
     */
    public void fetchUserConfig(int goLogin) {
        addNet(RetrofitManager.getInstance().createUserApi(MagicApi.class).getCommonInit()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<NearUserDto>>() {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        loginInProgress = false;
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                        if (getViewForNearUserFail(LoginPresenter2.this) != null) {
                            ((LoginView) getViewForNearUserFailHide(LoginPresenter2.this)).hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<NearUserDto> response) {
                        AbsNimLog.d("appInitUser-login", new Gson().toJson(response));
                        if (response.getData() != null) {
                            MMKVUtils.getInstance().encode("show_near_user", response.getData().show_near_user);
                            MMKVUtils.getInstance().encode("show_party_icon", response.getData().show_party_icon);
                            MMKVUtils.getInstance().encode("show_main_blog", response.getData().show_main_blog);
                            MMKVUtils.getInstance().encode("show_main_video", response.getData().show_main_video);
                            UserProviderService service = ARouter.getInstance().navigation(UserProviderService.class);
                            // The list merge needs existing config with share_config; without it
                            // the flags are still cached and the event still fires.
                            if (service.getConfigInfo() != null && service.getConfigInfo().share_config != null) {
                                ConfigInfo configInfo = service.getConfigInfo();

                                if (response.getData().my != null) {
                                    List<ConfigInfo.MineInfo> my = configInfo.share_config.my;
                                    if (my != null){
                                        // The old list object is emptied before the reference is
                                        // replaced, so anything still holding that object sees it
                                        // empty rather than stale.
                                        my.clear();
                                    }
                                    configInfo.share_config.my = response.getData().my;
                                    // Cached per user: user id 42 writes key "42HOME_MAIN_MY"; the
                                    // tab list below uses "42HOME_TAB_CONFIG".
                                    MMKVUtils.getInstance().encode(service.getUserId() + "HOME_MAIN_MY", JsonUtil.toJson(response.getData().my));
                                }
                                //首页tab
                                new StringBuilder().append("onSuccess1: ").append(JsonUtil.toJson(response.getData().home_tab_config));
                                if (response.getData().home_tab_config != null) {
                                    List<ConfigInfo.HomeTabNav> home_tab_config = configInfo.share_config.home_tab_config;
                                    if (home_tab_config != null){
                                        home_tab_config.clear();
                                    }
                                    configInfo.share_config.home_tab_config = response.getData().home_tab_config;
                                    MMKVUtils.getInstance().encode(service.getUserId() + "HOME_TAB_CONFIG", JsonUtil.toJson(response.getData().home_tab_config));
                                }
                                // The merged ConfigInfo is written back as JSON so the provider's
                                // stored copy holds the new lists.
                                service.setConfigInfo(JsonUtil.toJson(configInfo));
                            }
                            RxBus.getInstance().post(new CommonEvent<>(1105));
                            if (getViewForNearUser(LoginPresenter2.this) != null) {
                                // Navigation happens only when the view is still present and
                                // goLogin is 1.
                                if (goLogin == 1) {
                                    ARouterUtils.toPathWithId("/main/MainActivity");
                                    AppManager.getAppManager().finishActivity(SplashActivity.class);
                                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                                    AppManager.getAppManager().finishActivity(LoginByPhoneActivity.class);
                                }
                            }
                            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                        }
                    }
                }));
    }

    /**
     * The payload's first 6 characters are a seed and the rest is Base64 ciphertext; for a
     * 30-character input, characters 0 to 5 form the seed and the other 24 are decoded. The seed's
     * 32-character MD5 and its first 16 characters are the two AES_cbc_decrypt parameters. The
     * plain text becomes the provider's config and is returned; any exception, such as an input
     * shorter than 6 characters failing in substring, yields an empty string and leaves the config
     * as it was.
     */
    public final String decryptConfigData(String configData) {
        try {
            String encryptCbc_key = configData.substring(0, 6);
            byte[] config_data_arr = Base64.decode(configData.substring(6).getBytes());
            String AES_key = MD5Util.toMD532(encryptCbc_key).substring(0, 16);
            byte[] aes_dst = AesUtil.AES_cbc_decrypt(config_data_arr, MD5Util.toMD532(encryptCbc_key).getBytes(), AES_key.getBytes());
            // new String(byte[]) uses the platform default charset, UTF-8 on Android.
            String tmp = new String(aes_dst);
            KLog.d("lol>>>", tmp);
            KLog.d("decryptConfigData", tmp);
            userProvider.setConfigInfo(tmp);
            return tmp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Logs the IM client in with the server's user id and token after ending any Unicorn session.
     * Success goes to onLoginSuccess. Failure clears loginInProgress and the overlay; RES_EUIDPASS
     * opens LoginActivity, other codes toast and reopen LoginActivity only from SplashActivity,
     * and a SplashActivity caller is finished in both cases.
     */
    public void nimLogin(final Activity activity, final String userId, final String userToken, final LoginDto dto, int type) {
        Unicorn.logout();
        if (getView() != null) {
            getView().showLoadingDialog();
        }
        final String account = userId;
        final String token = userToken;

        NimUIKit.login(new LoginInfo(account, token, null, 0), new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {
                new StringBuilder().append("okhttp:onSuccess= context").append(param.getAccount());
                onLoginSuccess(activity, account, token, dto, type);
            }

            @Override
            public void onFailed(int code) {
                KLog.d("okhttp:onFailed>code=" + code);
                loginInProgress = false;
                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                if (code == ResponseCode.RES_EUIDPASS) {
                    AbsNimLog.i("TAG", "云信账号密码错误");
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    //登录失败，提示用户
                    if (getView() != null) {
                        getView().hideLoadingDialog();
                    }
                    ToastUtil.showToast(activity, "登录失败，请退出后重试");
                    if (activity instanceof SplashActivity) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                }
                if (activity instanceof SplashActivity) {
                    activity.finish();
                }
            }

            @Override
            public void onException(Throwable exception) {
                KLog.d("okhttp:onException>exception=" + exception);
                ToastUtil.showToast(activity, "登录失败，请退出后重试");
            }
        });
    }

    public void loadConfigSimple(int type) {
        loadConfig(type, null, null, 0);
    }


    /**
     * Fetches the encrypted config and stores it through decryptConfigData, before the view check,
     * so it is saved even with no view. loadType 4 comes from LoginResultObserver after a host
     * switch and replays the login; ClickUtil state is cleared first because userLogin returns
     * early when canOperate() is false. Types 0, 2 and 3 pass the decrypted text to
     * showLoginCodeError; other types only store it. Empty data does nothing, and failure reports
     * onFail(loadType).
     */
    public void loadConfig(final int loadType, Activity context, LoginReq finalLoginReq, int type) {
        addNet(userApi.getConfig().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getViewForConfigFail(LoginPresenter2.this) == null) return;
                        ((LoginView) getViewForConfigFailNotify(LoginPresenter2.this)).onFail(loadType);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (!TextUtils.isEmpty(response.getData())) {
                            try {
                                String config = decryptConfigData(response.getData());
                                if (getViewForConfig(LoginPresenter2.this) == null) return;
                                if (loadType == 4) {//登陆成功之后正式调用
                                    ClickUtil.clearOperate();
                                    userLogin(context, finalLoginReq, type);
                                } else if (loadType == 2 || loadType == 0 || loadType == 3) {
                                    ((LoginView) getViewForConfigResult(LoginPresenter2.this)).showLoginCodeError(config, loadType);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
    }

    /**
     * Stores the fetched user info in UserSession, then fetchUserConfig(1) leads on to the main
     * screen; with null data the chain stops there.
     */
    public final void fetchUserInfo() {
        addNet(RetrofitManager.getInstance().createUserApi(MagicApi.class).getUserInfo("")
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (response.getData() != null) {
                            UserSession.getInstance().setUserInfo(response.getData());
                            fetchUserConfig(1);
                        }
                    }
                }));

    }

    //初始化闪验SDK
    public void initOneKeyLogin(Context context) {
        KLog.d("initShanyanSDK");
        // Pre-login gives up after 5; init reports only to logInitResult.
        OneKeyLoginManager.getInstance().setTimeOutForPreLogin(5);
        OneKeyLoginManager.getInstance().setDebug(false);
        OneKeyLoginManager.getInstance().init(context, AppUtils.getSYAppId(), (code, result) -> logInitResult(code, result));
    }

    /**
     * Second half of a login, after the IM login succeeded. dto.is_complete 0 opens
     * ImproveInfoActivity with the login type and avatar and closes the splash and login screens;
     * 1 records is_complete_info and fetches user info, which opens the main screen; other values
     * do neither. A null dto refreshes config without navigating, finishes LoginByPhoneActivity
     * and reports showLoginSuccess; with no view it returns before hiding the keyboard.
     */
    public void onLoginSuccess(final Activity activity, final String userId, final String userToken, LoginDto dto, int loginType) {
        new StringBuilder().append("getLoginInfo,account1: ").append(userId).append(",token:").append(userToken);
        KLog.d("lol>>>token=" + (TextUtils.isEmpty(userToken) ? "" : "***"));
        KLog.d("lol>>>account=" + userId);
        if (getView() != null) {
            getView().showLoadingDialog();
        }
        UikitHolder.setAccount(userId);
        NimUIKit.loginSuccess(userId);
        if (dto != null) {
            int aBoolean = dto.is_complete;//1-完善 0-没完善
            if (aBoolean == 0) {
                Intent intent = new Intent(activity, ImproveInfoActivity.class);
                intent.putExtra("type", loginType);
                intent.putExtra("mAvatar", dto.icon);
                activity.startActivity(intent);
                AppManager.getAppManager().finishActivity(SplashActivity.class);
                AppManager.getAppManager().finishActivity(LoginActivity.class);
                AppManager.getAppManager().finishActivity(LoginByPhoneActivity.class);
            } else if (aBoolean == 1) {
                fetchUserInfo();
                SPUtils.put("is_complete_info", 1);
            }
        } else {
            fetchUserConfig(0);
            if (activity instanceof LoginByPhoneActivity) {
                activity.finish();
            }
            if (getView() == null) return;
            getView().showLoginSuccess(null);
        }

        AbsNimLog.i("TAG", "云信登录成功");


        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    /**
     * The UI config routes custom auth-page buttons to handleAuthType. openLoginAuth's first
     * callback receives the result of opening the page (onAuthResult) and the second the user's
     * action on it (handleAuthFinish).
     */
    public void openOneKeyLogin(Activity activity) {
        KLog.d("lol>>>openLoginAuth");
        authPageShowing = true;
        OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginUiConfig.buildUiConfig(activity, type -> handleAuthType(activity, type)), null);
        KLog.d("lol>>>openLoginAuth1");
        //2.调用闪验SDK授权页面
        OneKeyLoginManager.getInstance()
                .openLoginAuth(false, (code, result) -> onAuthResult(code, result), (code, result) -> handleAuthFinish(activity, code, result)
                );
        KLog.d("lol>>>openLoginAuth3");
    }


    /**
     * Creates and registers the WeChat API once per presenter; later calls reuse wxApi.
     */
    public void registerWeChat() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), AppUtils.getWXAppId());
            wxApi.registerApp(AppUtils.getWXAppId());
        }
    }

    /**
     * Returns silently while a request is pending. Without WeChat installed it only toasts and
     * loginInProgress stays false. Otherwise it sends the auth request, marks the login in
     * progress and shows the one-key loading overlay.
     */
    public void loginWithWeChat(Activity context) {
        if (loginInProgress == true) {
            return;
        }
        registerWeChat();
        if (!AppUtils.isWeChatAppInstalled(context)) {
            ToastUtil.showToast(context, "手机未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "huayu_apk";
        wxApi.sendReq(req);
        loginInProgress = true;
        OneKeyLoginManager.getInstance().setLoadingVisibility(true);
    }

    /**
     * With showLoading the view goes to ResponseObserver, otherwise null is passed. On success the
     * server's data string is shown through showLoginError.
     */
    public void sendSmsCode(LoginReq loginReq, boolean showLoading) {
        addNet(RetrofitManager.getInstance().createUserApi(PublicService.class).sendCode(loginReq)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(showLoading == true ? getView() : null) {

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (getViewForSmsCode(LoginPresenter2.this) == null) return;
                        ((LoginView) getViewForSmsCodeNotify(LoginPresenter2.this)).showLoginError(response.getData());
                    }
                }));
    }

    public void clearLoginState() {
    }

    /**
     * Throttled through ClickUtil.canOperate; the request then runs on a new thread through
     * TokenFetchTask, TokenSelectListener and LoginResultObserver.
     */
    public void userLogin(final Activity activity, final LoginReq finalLoginReq, int type) {
        if (!ClickUtil.canOperate())
            return;
        new Thread(new TokenFetchTask(this, finalLoginReq, activity, type)).start();
    }

    /**
     * Returns true, after showing the privacy popup, while is_agree_agreement1024 is 0; callers
     * must then stop. Agree calls showLoginCancel on the view, and cancel finishes the given
     * activity unless it is null. Once agreed, it calls showLoginCancel right away and returns
     * false.
     */
    public boolean checkAgreement(final Activity activity) {
        if (MMKVUtils.getInstance().decodeInt("is_agree_agreement1024") == 0) {//协议没点过确定
            PrivacyPopWindow popWindow = new PrivacyPopWindow(BaseApplication.getInstance());
            popWindow.showPopupWindow();
            popWindow.setListener(new PrivacyPopWindow.AgreementListener() {
                @Override
                public void onAgree() {
                    if (getViewForPrivacyAgree(LoginPresenter2.this) == null) return;
                    ((LoginView) getViewForPrivacyAgreeNotify(LoginPresenter2.this)).showLoginCancel();
                }

                @Override
                public void cancel() {
                    if (getViewForPrivacyCancel(LoginPresenter2.this) == null || activity == null) return;
                    activity.finish();
                }
            });
            return true;
        }
        if (getView() == null) return false;
        getView().showLoginCancel();
        return false;
    }

    public void uploadDeviceInfo(String oaid, int type, String umId, String userId, String time, String token) {
        final String[] oaid1 = {""};
        // A non-empty oaid is used as given. Otherwise the baidu channel uses a fixed value and
        // other channels let getOaid fill oaid1 asynchronously through saveOaid, so the immediate
        // upload below may still read an empty string. The one-element array lets that callback
        // write a value the delayed path reads.
        if (TextUtils.isEmpty(oaid)) {
            if (Utils.getChannel().equals("baidu")) {//百度渠道使用固定的oaid
                AppConfig.baseUrl = "0000000000000000000000000000000000000000000000000000000000000000";
                oaid1[0] = "0000000000000000000000000000000000000000000000000000000000000000";
            } else {
                UMConfigure.getOaid(BaseApplication.getInstance(), s -> saveOaid(oaid1, s));
            }
        } else {
            oaid1[0] = oaid;
        }
        KLog.d("uploadDeviceInfo", "oaid: " + oaid);
        // For userId "default" the upload waits 500 ms in uploadDeviceInfoDelayed instead of going
        // out now.
        if (TextUtils.equals("default", userId)) {
            KLog.d("uploadDeviceInfo", "default");
            Utils.runOnUiThreadDelayed(() -> uploadDeviceInfoDelayed(oaid1, umId, userId, time, type, token), 500);
            return;
        }
        // Immediate upload; the answer is only logged.
        addNet(userApi.activateUser(Utils.getUmId(), AppUtils.getIMEI(BaseApplication.getInstance()), oaid1[0], AppUtils.getOrigAndroidID(BaseApplication.getInstance())
                , AppUtils.getOrigMacAddr(BaseApplication.getInstance()), umId, userId, time, type, token).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {

                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        KLog.d("uploadDeviceInfo11 Success");
                    }
                }));
    }

}
