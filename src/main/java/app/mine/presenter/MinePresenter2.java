/*
 * Presenter behind the sign-in and reward screen. It fetches app init flags, sign-in counts,
 * tasks, user info and the sign-in list, and it also handles check-in and starting a blind-date
 * live call. Each method starts one request, and its disposable is registered with the base
 * presenter. On success it writes results to shared stores (MMKV, the user provider, the user
 * session) or hands them to the attached view. Most callbacks check that the view is still
 * attached before touching it. The calls can be made in any order.
 */
package app.mine.presenter;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.LiveTokenDto;
import com.melverix.common.entity.SignInBean;
import com.melverix.common.entity.SignInSuccessBean;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.entity.TaskBean;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.RxUtil;
import com.melverix.mine.entity.dto.NearUserDto;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.MMKVUtils;

import api.MagicApi;
import app.common.rxbus.RxBus;
import app.login.UserSession;
import app.mine.view.SignInRewardView;
import app.voice.VoiceCallController;
import io.reactivex.disposables.Disposable;

public class MinePresenter2 extends BasePresenter<SignInRewardView> {
    /**
     * Built from the user base address. The next field uses the IM base address, so keep live-room
     * calls on imApi and account calls on userApi.
     */
    public MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
    public MagicApi imApi = RetrofitManager.getInstance().createIMApi(MagicApi.class);
    public PublicService publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
    /**
     * Resolved once through ARouter when the presenter is built, and shared by loadSignNum and
     * signIn.
     */
    public UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);

    /**
     * Loads the app init flags and refreshes the shared "my" and home tab config.
     */
    public void loadAppInit() {
        // The flags and configs written here are read by code outside this class, so the work
        // happens in the callback rather than in the view.
        Disposable disposable = userApi.getCommonInit()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<NearUserDto>>() {
                               @Override
                               public void onSuccess(BaseResponse<NearUserDto> resp) {
                                   AbsNimLog.d("appInitUser-main", new Gson().toJson(resp));
                                   // A null body or a detached view skips everything, including
                                   // the flag writes, event 1105 and showSignInDone.
                                   if (resp.getData() != null && getView() != null) {
                                       MMKVUtils.getInstance().encode("show_near_user", resp.getData().show_near_user);
                                       MMKVUtils.getInstance().encode("show_party_icon", resp.getData().show_party_icon);
                                       MMKVUtils.getInstance().encode("show_main_blog", resp.getData().show_main_blog);
                                       MMKVUtils.getInstance().encode("show_main_video", resp.getData().show_main_video);
                                       // Looked up again here rather than using the field, so it
                                       // is a fresh ARouter lookup at callback time.
                                       UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);
                                       // Without an existing share_config, only the four flags are
                                       // stored; the my and home tab lists are dropped and the
                                       // event and view call still run.
                                       if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().share_config != null) {
                                           //mine share
                                           ConfigInfo configInfo = userProvider.getConfigInfo();
                                           // A null list from the server leaves the current value
                                           // and the stored copy untouched; only a non-null list
                                           // replaces them.
                                           if (resp.getData().my != null) {
                                               if (configInfo.share_config.my != null) {
                                                   // clear() empties the old list object in place
                                                   // before the field is pointed at the new one. Any
                                                   // other reference to that old list sees it become
                                                   // empty.
                                                   configInfo.share_config.my.clear();
                                               }
                                               configInfo.share_config.my = resp.getData().my;
                                               // The key is prefixed with the user id, so each
                                               // account keeps its own copy; for example, user 42
                                               // writes "42HOME_MAIN_MY".
                                               MMKVUtils.getInstance().encode(userProvider.getUserId() + "HOME_MAIN_MY",
                                                       JsonUtil.toJson(resp.getData().my));
                                           }
                                           //tab share
                                           if (resp.getData().home_tab_config != null) {
                                               if (configInfo.share_config.home_tab_config != null) {
                                                   configInfo.share_config.home_tab_config.clear();
                                               }
                                               configInfo.share_config.home_tab_config = resp.getData().home_tab_config;
                                               MMKVUtils.getInstance().encode(userProvider.getUserId() + "HOME_TAB_CONFIG",
                                                       JsonUtil.toJson(resp.getData().home_tab_config));
                                           }

                                           // The whole ConfigInfo is written back as JSON, even
                                           // when neither list changed.
                                           userProvider.setConfigInfo(JsonUtil.toJson(configInfo));

                                       }
                                       // The event is posted before the view update, so RxBus
                                       // subscribers hear of the refresh whether or not the view
                                       // does anything with it.
                                       RxBus.getInstance().post(new CommonEvent(1105));
                                       getView().showSignInDone();
                                   }
                               }
                           }
                );
        addNet(disposable);
    }

    /**
     * Refreshes the stored sign-in count and broadcasts it. No view is needed.
     */
    public void loadSignNum() {
        // Guards the field, although it is assigned when the presenter is constructed.
        if (userApi != null) {
            Disposable disposable =
                    userApi.getChatCardInfo()
                            .compose(RxUtil.applySchedulers())
                            .subscribeWith(new ResponseObserver<BaseResponse<SignNumBean>>() {
                                           @Override
                                           public void onSuccess(BaseResponse<SignNumBean> response) {
                                               if (response.getData() != null) {
                                                   SignNumBean signNumBean = response.getData();
                                                   // A serialisation or storage exception is swallowed,
                                                   // and event 1101 is then not posted, so listeners
                                                   // are never told about a count that failed to save.
                                                   try {
                                                       userProvider.setSignNumBean(com.blankj.utilcode.util.GsonUtils.toJson(signNumBean));
                                                       RxBus.getInstance().post(new CommonEvent(1101));
                                                   } catch (Exception e) {
                                                   }
                                               }
                                           }
                                       }
                            );
            // Registered on mCompositeDisposable directly rather than through addNet like the
            // other methods.
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Asks the IM API to create a blind-date live room for id, then opens the team call screen for
     * the returned tid.
     */
    public void requestLiveToken(String id) {
        Disposable disposable = imApi.createBlindDateLive(id).compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<LiveTokenDto>>() {
                               @Override
                               public void onSuccess(BaseResponse<LiveTokenDto> resp) {
                                   if (resp.getData() != null && getView() != null) {
                                       // The token and channel name are saved to MMKV before
                                       // navigation, so the call screen can read them on start.
                                       MMKVUtils.getInstance().encode("room_token", resp.getData().room_token);
                                       MMKVUtils.getInstance().encode("room_name", resp.getData().channel_name);
                                       // hand the fetched token to the call screen when it asks for one
                                       VoiceCallController.getInstance().setTokenCallback((uid, requestCallback) -> {
                                           requestCallback.onSuccess(resp.getData());
                                       });
                                       ARouterUtils.toTeamCallActivity(resp.getData().tid);
                                   }
                               }
                           }
                );
        addNet(disposable);
    }


    public void loadTaskList() {
        // Requests the task list with the "info" argument.
        Disposable disposable = publicService.getTaskList("info").compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<TaskBean>>() {
                               @Override
                               public void onSuccess(BaseResponse<TaskBean> response) {
                                   if (getView() == null) {
                                       return;
                                   }
                                   // Passes the body straight through, so the view must cope with
                                   // null data.
                                   getView().showSignInTask(response.getData());
                               }
                           }
                );
        addNet(disposable);
    }

    /**
     * Stores the fetched user in UserSession and shows it. Only deviceId is sent with the request.
     */
    public void loadUserInfo(Activity activity, String deviceId) {
        Disposable disposable = userApi.getUserInfo(deviceId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {
                               @Override
                               public void onSuccess(BaseResponse<UserInfo> response) {
                                   if (response.getData() != null && getView() != null) {
                                       // The session is updated before the view, so anything the
                                       // view reads from UserSession is already current.
                                       UserSession.getInstance().setUserInfo(response.getData());
                                       getView().showSignInUser(response.getData());
                                   }
                               }
                           }
                );
        addNet(disposable);
    }

    public void signIn() {
        // Builds a new PublicService instead of using the publicService field; the base address is
        // the same.
        Disposable disposable = RetrofitManager.getInstance().createUserApi(PublicService.class)
                .sign(1).compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<SignInSuccessBean>>() {

                    @Override
                    public void onFail(int code, String errorMsg) {
                        // Only delegates to ResponseObserver's default failure handling; the view
                        // gets no retry or error call.
                        super.onFail(code, errorMsg);
                    }
                    @Override
                    public void onSuccess(BaseResponse<SignInSuccessBean> signInSuccessBeanBaseResponse) {
                        if (getView() != null) {
                            if (signInSuccessBeanBaseResponse.getData() != null) {
                                SignInSuccessBean data = signInSuccessBeanBaseResponse.getData();
                                // The VIP flag in the result is replaced with the locally cached
                                // user's flag, so the view shows VIP status as the app knows it.
                                data.isVip = userProvider.getUserInfo().isVip();
                                getView().showSignInSuccess(data);
                            }
                        }
                    }
                });
        addNet(disposable);
    }

    /**
     * Loads this user's sign-in list. vipCode is never sent and is only passed on to the view with
     * the result.
     */
    public void loadSignList(String vipCode) {
        Disposable disposable = RetrofitManager.getInstance().createUserApi(PublicService.class)
                .signList("my",1).compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<SignInBean>>() {
                               @Override
                               public void onFail(int code, String errorMsg) {
                                   if (getView() == null) {
                                       return;
                                   }
                                   // A failed request and an empty body both end in
                                   // showSignInRetry, so the view has one path for "nothing to
                                   // show".
                                   getView().showSignInRetry();
                               }

                               @Override
                               public void onSuccess(BaseResponse<SignInBean> signInBeanBaseResponse) {
                                   if (getView() == null) {
                                       return;
                                   }
                                   if (signInBeanBaseResponse.getData() != null) {
                                       getView().showSignInWithMessage(signInBeanBaseResponse.getData(), vipCode);
                                   } else {
                                       getView().showSignInRetry();
                                   }
                               }
                           }
                );
        addNet(disposable);
    }

}
