/*
 * Checks whether the current user may call another user and, from the server's answer, starts the
 * call, shows a message popup or opens a recharge flow; it also loads a page of call logs into the
 * view. The constructor gets the user API and two router services, which checkCallAvailability
 * needs before any check. The recharge popups are kept in fields and reused by later checks, while
 * message popups are built new each time, all on the application instance.
 */
package presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.chat.model.dto.CallLogDto;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.RechargeBeforePop;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.netease.nim.uikit.common.ChatMsgUtil;

import java.util.List;

import chat.api.ChatApi;
import chat.view.CallLogView;

public class CallPresenter extends BasePresenter<CallLogView> {

    public RechargePopWindow rechargePopWindow;
    public RechargeBeforePop rechargeBeforePop;
    public ChatApi api;
    public MineService mineService;
    public UserProviderService userProviderService;

    public CallPresenter() {
        api = RetrofitManager.getInstance().createUserApi(ChatApi.class);
        mineService = (MineService) ARouter.getInstance()
                .navigation(MineService.class);
        userProviderService = (UserProviderService) ARouter.getInstance()
                .navigation(UserProviderService.class);
    }

    /**
     * 回播
     */
    public void checkCallAvailability(final String userId, final int callType) {
        // An empty userId is sent as 0; a non-numeric id makes Long.parseLong throw before any
        // request is made.
        mineService.getCallCheck(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId), 3, new ResponseObserver<BaseResponse<CallCheckDto>>() {
            // Gives the confirmation popup's listener the same recharge type 1 that the direct
            // video branch uses.
            private void rechargeForVideo(String toUserId) {
                showRechargePop(1, toUserId);
            }

            // Voice counterpart of rechargeForVideo, opening the recharge popup with type 3.
            private void rechargeForVoice(String toUserId) {
                showRechargePop(3, toUserId);
            }

            @Override
            public void onSuccess(BaseResponse<CallCheckDto> baseResponse) {
                CallCheckDto data = baseResponse.getData();
                // When hasPerformAccost returns true the check ends here, so neither a call nor
                // any popup below follows.
                if (data != null && CommonUtil.hasPerformAccost(data.tips_msg, data.is_real_alert, data.is_self_alert, userProviderService.getUserInfo())) {
                    return;
                }
                // Runs only for callType 2 with video lock data present; for example callType 1
                // skips to the voice check, and callType 2 without video data also reaches it but
                // fails its callType test and does nothing.
                if (data != null && data.list != null && data.list.video != null && callType == 2) {
                    if (data.list.video.is_lock) {
                        // For a locked video call an intimacy error wins over a video error, and
                        // only its message is shown.
                        if (data.error != null && data.error.intimacy != null) {
                            showPopup(data.error.intimacy.msg);
                            return;
                        }

                        if (data.error != null && data.error.video != null) {
                            // Only the "direct_recharge" command leads to a recharge flow; any
                            // other command just shows the server's message.
                            if (TextUtils.equals(data.error.video.cmd_type, "direct_recharge")) {
                                // With the channel limit flag equal to 1, a confirmation popup
                                // comes first and its listener opens the recharge popup; otherwise
                                // the recharge popup opens at once.
                                if (userProviderService.getConfigInfo() != null && userProviderService.getConfigInfo().share_config != null &&
                                        userProviderService.getConfigInfo().share_config.is_limit_from_channel == 1) {
                                    if (rechargeBeforePop == null) {
                                        rechargeBeforePop = new RechargeBeforePop(BaseApplication.getInstance());
                                    }
                                    // The listener is set again on every check because the cached
                                    // popup is shared with the voice branch; without this it could
                                    // recharge for an earlier user or call type.
                                    rechargeBeforePop.setRechargeListener(() -> rechargeForVideo(userId));
                                    rechargeBeforePop.showPopupWindow();

                                } else {
                                    showRechargePop(1, userId);
                                }
                            } else {
                                showPopup(data.error.video.msg);
                            }
                            return;
                        }
                        // A locked video call with no error details ends without any feedback.
                        return;
                    }

                    // Unlocked: the match type is cleared, then the call message is sent with the
                    // current user as caller and userId as callee.
                    userProviderService.setMatchType("");
                    ChatMsgUtil.callMessage(callType, String.valueOf(userProviderService.getUserId()), userId, "", false, false);
                    return;
                }

                // Same flow as the video branch, for callType 1 with voice lock data, using
                // recharge type 3.
                if (data != null && data.list != null && data.list.voice != null && callType == 1) {
                    if (data.list.voice.is_lock) {
                        if (data.error != null && data.error.intimacy != null) {
                            showPopup(data.error.intimacy.msg);
                            return;
                        }

                        if (data.error != null && data.error.voice != null) {
                            if (TextUtils.equals(data.error.voice.cmd_type, "direct_recharge")) {
                                if (userProviderService.getConfigInfo() != null && userProviderService.getConfigInfo().share_config != null &&
                                        userProviderService.getConfigInfo().share_config.is_limit_from_channel == 1) {
                                    if (rechargeBeforePop == null) {
                                        rechargeBeforePop = new RechargeBeforePop(BaseApplication.getInstance());
                                    }
                                    rechargeBeforePop.setRechargeListener(() -> rechargeForVoice(userId));
                                    rechargeBeforePop.showPopupWindow();
                                } else {
                                    showRechargePop(3, userId);
                                }
                            } else {
                                showPopup(data.error.voice.msg);
                            }
                        }

                        // A locked voice call returns here whether or not an error was shown, so
                        // it never falls through to starting the call.
                        return;
                    }

                    userProviderService.setMatchType("");
                    ChatMsgUtil.callMessage(callType, String.valueOf(userProviderService.getUserId()), userId, "", false, false);
                }
            }
        });
    }

    /**
     * A failed request shows the empty state after the base failure handling; a successful one
     * passes the page's list to the view.
     */
    public void loadCallLogs(int page) {
        addNet(api.getCallList(page)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CallLogDto>>>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        if (getView() == null) {
                            return;
                        }
                        getView().showCallLogEmpty();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CallLogDto>> baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        // The list is passed as received and may be null if the response has no
                        // data.
                        getView().showCallLogs(baseResponse.getData());
                    }
                }));
    }

    /**
     * Each call builds a fresh popup that shows the message with only the confirming button.
     */
    public final void showPopup(String message) {
        CustomPopWindow customPopWindow = new CustomPopWindow(BaseApplication.getInstance());
        customPopWindow.setContent(message);
        customPopWindow.hideCancelButton();
        customPopWindow.showPopupWindow();
    }

    /**
     * The window is created only on the first call, so its type and toUserId stay those of that
     * call; later calls just refresh and show the same window.
     */
    public final void showRechargePop(int type, String toUserId) {
        if (rechargePopWindow == null) {
            rechargePopWindow = new RechargePopWindow(BaseApplication.getInstance(), 3, type, 0, 0, toUserId);
        }
        rechargePopWindow.showKnowButton();
        rechargePopWindow.refresh();
        rechargePopWindow.showPopupWindow();
    }
}
