/*
 * Queues gift animations for a chat screen and plays them one at a time, reads call status from
 * the backend, sends peer-to-peer custom notifications and opens the gift, recharge and permission
 * pop-ups. Gift messages enter through playGift or handleGiftMessage and become GiftDto entries in
 * enqueueGift. playNextGift drains those entries, downloading a missing file first, and
 * playGiftFile hands mp4 files to an AnimView and all other files to an SVGA parser. The shared
 * flags isPlaying and downloading let only one gift start at a time, and each finish, error or
 * failure callback clears its flag and calls playNextGift again. Playback uses the views, parser
 * and callback stored by initAnimViews, so that call has to come before any gift is played.
 */
package presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.melverix.chat.model.CallStatusInfo;
import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.event.MessageCallEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.GiftPopWindow;
import com.melverix.common.widget.pop.RechargeBeforePop;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import app.common.rxbus.RxBus;
import chat.api.ChatApi;
import chat.view.CallView;
import com.opensource.svgaplayer.SVGACallback;

/**
 * Presenter bound to a CallView; every network callback that touches the view first checks
 * getView(), because the view may be detached while a request is still running.
 */
public class ChatGiftPresenter extends BasePresenter<CallView> {

    /**
     * 本地动画播放队列（mp4/svga）
     */
    public final Queue<GiftDto> giftQueue = new ConcurrentLinkedQueue<>();

    /**
     * 是否正在播放礼物动画
     */
    public boolean isPlaying;

    /**
     * Holds 10000, the same error value that checkCallOrder and queryCallStatus handle separately
     * from other failures.
     */
    public final int timeoutCode = 10000;
    /**
     * True while a gift file is being fetched; playNextGift starts nothing else until completed or
     * failed clears it, so at most one download runs at a time.
     */
    public boolean downloading = false;

    /**
     * The ChatApi clients are built against different RetrofitManager endpoints; userApi handles
     * call acceptance and match replies, imApi serves queryCallStatus and imSecondaryApi serves
     * checkCallOrder.
     */
    public final ChatApi userApi;

    public final ChatApi imApi;

    public final ChatApi imSecondaryApi;

    public final ChatApi configApi;

    public final MineService mineService;

    /**
     * Created lazily by showGiftPanel and reused; loadUserProperty refreshes its coin text, and
     * enqueueGift closes it after the local user sends an animated gift.
     */
    public GiftPopWindow giftPopWindow;

    public final UserProviderService provider;

    /**
     * This field and svgaImageView stay null until initAnimViews stores them.
     */
    public AnimView animView;

    public SVGAImageView svgaImageView;

    public RechargePopWindow rechargePopWindow;

    public RechargeBeforePop rechargeBeforePop;

    /**
     * The parser and its completion callback are created on the first initAnimViews call and kept
     * on later calls.
     */
    public SVGAParser svgaParser;

    public SVGAParser.ParseCompletion svgaParserCallback;

    /**
     * Builds the API clients and looks up MineService and UserProviderService through ARouter
     * once, keeping them for the presenter's lifetime.
     */
    public ChatGiftPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);
        imApi = RetrofitManager.getInstance().createIMApi(ChatApi.class);
        imSecondaryApi = RetrofitManager.getInstance().createIMApi2(ChatApi.class);
        configApi = RetrofitManager.getInstance().createConfigApi(ChatApi.class);
        mineService = ARouter.getInstance().navigation(MineService.class);
        provider = ARouter.getInstance().navigation(UserProviderService.class);
    }

    /**
     * @param imMessage IMMessage
     */
    public final void enqueueGift(IMMessage imMessage, int typeGift, ChatMsg.Gift gift, String animation) {
        // Builds one display entry for a single animation URL of the gift.
        GiftDto dto = new GiftDto();
        dto.group = gift.gift_num;
        // The name is what Utils.getFileName returns with any ".svga" text removed, and
        // playNextGift uses it as the cache file name; for rose.svga it becomes rose, while
        // rose.mp4 stays unchanged.
        dto.name = Utils.getFileName(animation).replace(".svga", "");
        dto.image = gift.gift_info.image;
        dto.animation = animation;
        // typeGift 0 marks a gift the local user sent; headUrl then holds the local user id, and
        // for any other value it holds the sender's account id.
        if (typeGift == 0) {
            dto.headUrl = provider.getUserId() + "";
        } else {
            dto.headUrl = imMessage.getFromAccount();
        }
        if (imMessage != null) {
            // For a sent gift the recipient is the session peer; for a received gift it is the
            // local user.
            if (typeGift == 0) {
                dto.toUserName = UserInfoHelper.getUserDisplayName(imMessage.getSessionId());
            } else {
                dto.toUserName = UserInfoHelper.getUserDisplayName(provider.getUserId() + "");
            }
            dto.userName = imMessage.getFromNick();
        }

        // animationType 1 only shows the result in the view and queues nothing; any other type
        // also joins the queue and starts playback if nothing is running.
        if (gift.gift_info.animationType == 1) {
            if (getView() == null) return;
            getView().showGiftResult(dto);
        } else {
            getView().showGiftResult(dto);
            giftQueue.offer(dto);
            playNextGift();
            // The gift panel is closed only when the local user sent the gift.
            if (giftPopWindow != null && typeGift == 0) {
                giftPopWindow.dismiss();
            }
        }
    }

    /**
     * Reports an analytics event through MineService; the result is ignored.
     */
    public void reportLog(String type, String subType, String channelId, String source) {
        mineService.buriedPoint(type, subType, channelId, source, new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> result) {

            }
        });
    }

    /**
     * Asks the server whether the current call, taken from provider.getCallId(), can still be
     * accepted, then has the view send the invite reply with the returned cmd_data. On failure
     * only ResponseObserver's own handling runs, so no reply is sent.
     */
    public void acceptCall(InviteParamBuilder callParam, String extra) {
        addNet(userApi.checkBeforeCallAccept(provider.getCallId())
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<CallStatusInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<CallStatusInfo> result) {
                        if (getView() == null) return;
                        CallView view = getView();
                        view.sendInviteMessage(callParam, extra, result.cmd_data);
                    }
                }));
    }

    /**
     * Fetches the coin balance, writes it into the cached UserInfo through provider and mirrors it
     * in the gift panel if one exists; an empty payload leaves both unchanged.
     */
    public final void loadUserProperty() {
        provider.getFiled("property", "coin", new ResponseObserver<BaseResponse<IntegralDto>>() {
            @Override
            public void onSuccess(BaseResponse<IntegralDto> result) {
                if (result.getData() != null) {
                    UserInfo userInfo = provider.getUserInfo();
                    userInfo.setCoin(result.getData().coin);
                    provider.setUserInfo(userInfo);
                    if (giftPopWindow != null) {
                        giftPopWindow.setCoinText(result.getData().coin);
                    }
                }
            }
        });
    }

    /**
     * Reads the call status from imSecondaryApi and reports it to the view.
     */
    public void checkCallOrder(final String callId) {
        addNet(imSecondaryApi.getCallStatusCoin(callId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<CallStatusInfo>>() {
                    @Override
                    public void onFail(int error, String message) {
                        super.onFail(error, message);
                        // With no view attached the same request is sent again; otherwise error
                        // 10000 shows the call error and any other code shows the timeout.
                        if (getView() == null) {
                            checkCallOrder(callId);
                        } else {
                            if (error == 10000) {
                                getView().showCallError();
                            } else {
                                getView().showCallTimeout();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<CallStatusInfo> result) {
                        // A missing payload or a detached view starts another request, each one a
                        // new addNet subscription.
                        if (result.getData() == null || getView() == null) {
                            checkCallOrder(callId);
                        } else {
                            CallStatusInfo callStatusInfo = result.getData();
                            getView().showCallStatus(callStatusInfo);
                        }
                    }
                }));
    }

    /**
     * Follows the same flow as checkCallOrder but uses imApi, and its failures end the call or
     * close the call dialog instead of showing an error.
     */
    public void queryCallStatus(String callId) {
        addNet(imApi.getCallStatusCoin(callId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<CallStatusInfo>>() {
                    @Override
                    public void onFail(int error, String message) {
                        super.onFail(error, message);
                        if (getView() == null) {
                            queryCallStatus(callId);
                        } else {
                            // Error 10000 ends the call; any other code only closes the call
                            // dialog.
                            if (error == 10000) {
                                getView().onCallEnded();
                            } else {
                                getView().dismissCallDialog();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<CallStatusInfo> result) {
                        // Retries with no limit, like checkCallOrder, until data arrives
                        // with a view attached.
                        if (result.getData() == null || getView() == null) {
                            queryCallStatus(callId);
                        } else {
                            CallStatusInfo callStatusInfo = result.getData();
                            getView().showCallStatus(callStatusInfo);
                        }
                    }
                }));
    }

    /**
     * The gender value is passed on as the panel type argument of showGiftPanel.
     */
    public void openGiftPanel(Activity context, String uid, int gender) {
        showGiftPanel(context, uid, gender);
    }

    /**
     * Stores the views and installs their listeners; the parser and parse callback survive
     * repeated calls, but both view listeners are replaced on each call.
     */
    public final void initAnimViews(Activity activity, SVGAImageView svgaImageView, AnimView animView) {
        this.animView = animView;
        this.svgaImageView = svgaImageView;
        if (svgaParser == null) {
            svgaParser = new SVGAParser(activity);
        }
        if (svgaParserCallback == null) {
            svgaParserCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.stepToFrame(0, true);
                }

                @Override
                public void onError() {
                    // A decode error clears the flag and advances, so one broken file does not
                    // stall the queue.
                    isPlaying = false;
                    playNextGift();
                }
            };
        }
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // Runs when an SVGA animation ends, freeing the player for the next queued gift.
                isPlaying = false;
                playNextGift();
            }
        });

        animView.setAnimListener(new IAnimListener() {
            @Override
            public boolean onVideoConfigReady(@NonNull AnimConfig animFrameInfo) {
                return true;
            }

            @Override
            public void onVideoRender(int frameIndex, @Nullable AnimConfig animFrameInfo) {
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoDestroy() {

            }

            @Override
            public void onVideoComplete() {
                // Clearing the flag, hiding and playNextGift are posted together to the view's UI
                // thread, so the next gift starts only after the hide.
                animView.post(() -> {
                    isPlaying = false;
                    animView.setVisibility(View.GONE);
                    playNextGift();
                });
            }

            @Override
            public void onFailed(int errorType, @Nullable String errorMsg) {
                // An mp4 playback failure clears the flag and moves on to the next entry.
                isPlaying = false;
                playNextGift();
            }
        });
    }

    /**
     * Delegates to initAnimViews with the same arguments.
     */
    public void bindAnimViews(Activity activity, SVGAImageView svgaImageView, AnimView animView) {
        initAnimViews(activity, svgaImageView, animView);
    }

    /**
     * Chooses the player by extension: only paths ending in .mp4 go to AnimView, and everything
     * else is decoded as SVGA. isPlaying is set first, so no other gift starts while this one
     * loads.
     */
    public final void playGiftFile(File file, GiftDto temp) {
        isPlaying = true;
        //mp4
        if (file.getAbsolutePath().endsWith(".mp4")) {
            animView.setVisibility(View.VISIBLE);
            animView.startPlay(file);
            return;
        }
        //svga
        if (svgaImageView != null) {
            // Two specific gift names are fitted whole inside the view; all other SVGA gifts are
            // cropped to fill it.
            if (TextUtils.equals("\u9e4a\u6865", temp.name) || TextUtils.equals("airdrops_luxury_send", temp.name)) {
                svgaImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
        // Decoding reports to the callback from initAnimViews; a missing file clears the flag and
        // advances immediately, just as a failed playback does.
        try {
            BufferedInputStream is = new BufferedInputStream(new FileInputStream(file));
            svgaParser.decodeFromInputStream(is, file.getAbsolutePath(), svgaParserCallback, true, null, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            isPlaying = false;
            playNextGift();
        }
    }

    /**
     * Advances the queue; any one of the three guards makes it return at once, so extra calls from
     * several callbacks have no effect while a gift is playing or loading.
     */
    public final void playNextGift() {
        if (downloading || isPlaying || giftQueue.isEmpty()) {
            return;
        }

        // The head entry is removed before it is played or downloaded, so a failed download drops
        // that gift rather than retrying it.
        GiftDto temp = giftQueue.peek();
        if (temp == null) {
            return;
        }
        // The cache path depends only on the entry name, so animations with the same file name
        // share one cached file.
        File file = new File(DownloadHelper.FILE_PATH + File.separator + temp.name);
        giftQueue.poll();
        if (file.exists()) {
            playGiftFile(file, temp);
        } else {
            // Setting the flag here blocks further playNextGift calls until the listener reports
            // completed or failed.
            downloading = true;
            DownloadHelper.downloadGift(temp.animation, new DownloadHelper.DownloadListener() {
                @Override
                public void onProgress(int progress) {
                    // downloading is raised when the download starts, and both completed and
                    // failed clear it before the queue moves on.
                    downloading = true;
                }

                @Override
                public void completed() {
                    // Clears the flag and plays the file at the path checked above.
                    downloading = false;
                    playGiftFile(file, temp);
                }

                @Override
                public void failed() {
                    // A failed download skips to the next queued entry.
                    downloading = false;
                    playNextGift();
                }
            });
        }
    }

    /**
     * Parses the message and, if its cmd_type is gift, handles it as a gift the local user sent
     * (typeGift 0). Parse errors are printed and swallowed, and the gift panel is notified in
     * every case.
     */
    public void playGift(GiftDto dto, IMMessage item, List<String> gift_message_num) {
        try {
            ChatMsg msg = ChatMsgUtil.parseMessage(item);
            if (msg != null && TextUtils.equals(msg.cmd_type, "gift")) {
                handleGiftMessage(item, msg, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (giftPopWindow != null) {
            giftPopWindow.onGiftAnimationDone(dto);
        }
    }

    /**
     * 发通话广播
     */
    public void updateCallState(String account, int type) {
        // Sends a P2P custom notification whose content is {"call": type}; it is delivered to
        // online receivers only, with no push and no unread count, so an offline peer never gets
        // it.
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);

        JSONObject json = new JSONObject();
        json.put("call", type);
        notification.setContent(json.toString());
        //至在接收方在线单接收
        notification.setSendToOnlineUserOnly(true);
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false;
        config.enableUnreadCount = false;
        notification.setConfig(config);
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }

    /**
     * @param account  uid
     */
    public void sendFaceStatus(String account, boolean isCamera) {
        // Same delivery settings as updateCallState, with the camera state sent under the key
        // data.
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);

        JSONObject json = new JSONObject();
        json.put("data", isCamera);
        notification.setContent(json.toString());
        //至在接收方在线单接收
        notification.setSendToOnlineUserOnly(true);
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false;
        config.enableUnreadCount = false;
        notification.setConfig(config);
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }

    /**
     * Parses the message content into a Gift; a null gift or gift_info enqueues nothing.
     */
    public void handleGiftMessage(IMMessage imMessage, ChatMsg msg, int typeGift) {
        ChatMsg.Gift gift = JsonUtil.parseObject(msg.content, ChatMsg.Gift.class);

        if (gift != null && gift.gift_info != null) {
            // A non-empty animations list enqueues one entry per URL in list order, so a list of
            // two URLs gives two queue entries and two showGiftResult calls; otherwise the single
            // animation field is used.
            if (gift.gift_info.animations != null && !gift.gift_info.animations.isEmpty()) {
                for (String animation : gift.gift_info.animations) {
                    enqueueGift(imMessage, typeGift, gift, animation);
                }
            } else {
                enqueueGift(imMessage, typeGift, gift, gift.gift_info.animation);
            }
        }
    }

    /**
     * Refreshes the balance, then creates the panel once and reuses it; setup and the listener are
     * applied again on each call, so the latest uid is used for sending.
     */
    public final void showGiftPanel(Activity context, String uid, int typePop) {
        loadUserProperty();
        if (giftPopWindow == null) {
            giftPopWindow = new GiftPopWindow(context, 3, typePop, 0);
        }
        giftPopWindow.setupPop(uid, 1, "");
        giftPopWindow.setCoinText(provider.getUserInfo().getCoin());
        giftPopWindow.setGiftPopListener(new GiftPopWindow.GiftPopListener() {
            @Override
            public void onWheatStateChange(long userId, boolean isOnWheat) {
            }

            @Override
            public void onAtUsersConfirm(List<String> seats, String rid) {
            }

            @Override
            public void onSeatVoiceClick(long roomId, int targetUid) {
            }

            @Override
            public void onRefreshRequested() {
                loadUserProperty();
            }

            @Override
            public void
            onSendGift(GiftDto dto, final int num, List<String> gift_message_num, String channel_id) {
                //发送礼物
                ChatMsgUtil.sendGiftMessage(SessionTypeEnum.P2P, String.valueOf(provider.getUserId()), uid, dto.is_choose_num, dto.cate, dto.tag_value, dto.id, dto.coin, dto.name,
                        dto.image, dto.animationType, dto.animation, dto.animations, dto.combo, "", num,
                        "p2p", "", null, null,
                        new ChatMsgUtil.OnMessageListener() {
                            @Override
                            public void onGiftListener(int code, IMMessage imMessage) {
                                // Only CODE_SUCCESS posts a MessageCallEvent on RxBus so other
                                // listeners receive the sent message; any other code is only
                                // logged.
                                KLog.d("lol>>>onGiftListener code=" + code);
                                if (code == ChatMsgUtil.CODE_SUCCESS) {
                                    //发送通知给本地
                                    RxBus.getInstance().post(new MessageCallEvent(imMessage));
                                }

                            }
                        });
            }
        });
    }

    /**
     * Both buttons cancel the view when one is attached; the sure button also opens the permission
     * settings through PermissionUtil.
     */
    public void showPermissionDialog(Activity context) {
        CustomPopWindow customPopWindow = new CustomPopWindow(context);
        customPopWindow.setTitle("权限设置");
        String permissionDesc = BaseApplication.getInstance().getString(R.string.chat_open_camera_permission);
        customPopWindow.setContent(permissionDesc);
        customPopWindow.setCancelText("知道了");
        customPopWindow.setSureText("去设置");
        customPopWindow.setDismissOnSure(false);
        customPopWindow.setOutSideDismiss(false);
        customPopWindow.setListener(new CustomPopWindow.ConfirmCallback() {
            @Override
            public void onCancel() {
                if (getView() == null) return;
                getView().cancel();
            }

            @Override
            public void onSure() {
                if (getView() == null) return;
                getView().cancel();
                PermissionUtil.gotoPermission(BaseApplication.getInstance());
            }
        });
        // Shows the pop-up only if it is not already showing.
        if (!customPopWindow.isShowing()) {
            customPopWindow.showPopupWindow();
        }

    }

    /**
     * When share_config.is_limit_from_channel is 1, a pre-recharge pop-up appears first and the
     * recharge window opens only from its onRecharge; any other value, or missing config, opens
     * the recharge window directly.
     */
    public void showRecharge(Activity context, final int orderType, final int from_plat, final String shareCode) {
        if (provider.getConfigInfo() != null && provider.getConfigInfo().share_config != null && provider.getConfigInfo().share_config.is_limit_from_channel == 1) {
            if (rechargeBeforePop == null) {
                rechargeBeforePop = new RechargeBeforePop(context);
            }
            rechargeBeforePop.setRechargeListener(new RechargeBeforePop.RechargeListener() {
                @Override
                public void onRecharge() {
                    if (rechargePopWindow == null) {
                        // The recharge window is built once with the first call's arguments; later
                        // calls reset and refresh it but keep those original orderType, from_plat
                        // and shareCode values.
                        rechargePopWindow = new RechargePopWindow(context, orderType, from_plat, 0, 0, shareCode);
                    }
                    rechargePopWindow.reset();
                    rechargePopWindow.refresh();
                    rechargePopWindow.showPopupWindow();
                }
            });
            rechargeBeforePop.showPopupWindow();
        } else {
            if (rechargePopWindow == null) {
                rechargePopWindow = new RechargePopWindow(context, orderType, from_plat, 0, 0, shareCode);
            }
            rechargePopWindow.reset();
            rechargePopWindow.refresh();
            rechargePopWindow.showPopupWindow();
        }

    }

    /**
     * Sends the video match reply; the result is ignored, and failures go only to
     * ResponseObserver's default handling.
     */
    public void replyVideoInquiry(String uid, String action, String extra) {
        addNet(userApi.sendVideoMatchAction(uid, action, extra)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onFail(int error, String message) {
                        super.onFail(error, message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Boolean> result) {
                    }
                }));
    }

    /**
     * Sends the voice match reply, with its result handled the same way as replyVideoInquiry.
     */
    public void replyAudioInquiry(final String uid, final String video_log_id, final String report_detail) {
        addNet(userApi.sendVoiceMatchAction(uid, video_log_id, report_detail)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onFail(int error, String message) {
                        super.onFail(error, message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Boolean> result) {
                    }
                }));
    }


    @Override
    public void detachView() {
        // After detaching, pending gifts are dropped; a playback or download already running still
        // ends by calling playNextGift, which then finds the queue empty.
        super.detachView();
        giftQueue.clear();
    }

}
