/*
 * Acts as the presenter behind the main screen. It turns NIM custom notifications and message
 * status changes into RxBus events, local storage writes and popups. It also wraps the network
 * calls for user info, sign-in, location, heartbeat, update checks and Alipay recharge. The
 * constructor must run ARouter injection before anything reads userProvider. The two observers
 * receive nothing until observeMessages(true) registers them, and detachView unregisters them.
 * Results that touch the view are delivered only while getView() is non-null, and the red-packet
 * and accost popups are created once and then reused.
 */
package com.melverix.main.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.melverix.chat.uikit.P2PMessageActivity;
import com.melverix.chat.uikit.TeamMessageActivity;
import com.melverix.common.base.AppManager;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.AlipayResultInfo;
import com.melverix.common.entity.IntimacyEntity;
import com.melverix.common.entity.NobilityLevelUpPopDto;
import com.melverix.common.entity.QingLangBean;
import com.melverix.common.entity.QingLangBeans;
import com.melverix.common.entity.RCVideoBean;
import com.melverix.common.entity.SignInBean;
import com.melverix.common.entity.SignInSuccessBean;
import com.melverix.common.entity.SystemAccostDto;
import com.melverix.common.entity.UpdateInfo;
import com.melverix.common.event.AccostNowEvent;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.event.DeleteConversationEvent;
import com.melverix.common.event.UpdateEvent;
import com.melverix.common.event.UserStatusEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.CallManager;
import com.melverix.common.nim.model.impl.NERTCVideoCallImpl;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.MyLifeHelper;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.utils.log.OperationUtil;
import com.melverix.common.widget.pop.NobilityLevelUpPop;
import com.melverix.common.widget.pop.NobleNoticePop;
import com.melverix.common.widget.pop.QingLangPop;
import com.melverix.common.widget.pop.QingLangPops;
import com.melverix.common.widget.pop.RechargeBeforePop;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.melverix.common.widget.pop.RecommendValuePop;
import com.melverix.common.widget.pop.RecommendVideoPop;
import com.melverix.common.widget.pop.RedPackagePopWindow;
import com.melverix.main.R;
import com.melverix.main.entity.SetAddressReq;
import com.melverix.main.widget.AccostPopWindow;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import api.MagicApi;
import app.common.rxbus.RxBus;
import app.intimacy.db.IntimacyRepository;
import app.login.UserSession;
import app.network.AppApi;
import search.api.SearchApi;
import sign.view.SignInView;

/**
 * Parameterised by SignInView, so getView() exposes the sign-in and user-info callbacks;
 * payByAlipay also casts the view to an Activity.
 */
public class MainPresenter extends BasePresenter<SignInView> {

    /**
     * Set by the generated Autowired class during the constructor's inject call and null before
     * it; the branches below use it without a null check.
     */
    @Autowired
    public UserProviderService userProvider;

    /**
     * Created on the first showAccostPop call and reused afterwards.
     */
    public AccostPopWindow accostPop;
    /**
     * Lazily created with the application context on the first handled red packet and reused for
     * every later one.
     */
    public RedPackagePopWindow redPackagePop;
    /**
     * Wall-clock millis of the last accepted intimacy push; pushes arriving within 30 seconds of
     * it are dropped.
     */
    public long lastIntimacyTime;
    public boolean flag = false;

    /**
     * Built during field initialisation, which runs before the constructor body and so before
     * injection.
     */
    public MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);

    /**
     * Dispatches on cmd_type, and sometimes cmd, in one if/else chain, so only the first matching
     * branch runs. Many branches forward the raw content as a numbered CommonEvent, while others
     * parse it first. The whole chain sits in one try/catch, so a malformed payload or a null
     * field loses only that one notification.
     */
    public final Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            ChatMsg chatMsg = ChatMsgUtil.parseMessage(message.getContent());
            // Content that ChatMsgUtil cannot parse yields null, and the notification is dropped.
            if (chatMsg == null) {
                return;
            }
            try {
                if (TextUtils.equals(chatMsg.cmd_type, "red_packet")) {
                    // Only the default command is handled; other red_packet commands fall through
                    // with no effect.
                    if (chatMsg.cmd.equals("default")) {
                        // Parsing happens inside the task that runs one second later on the UI
                        // thread, so a bad payload fails there and not inside the surrounding try.
                        Utils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final ChatMsg.RedPacket redPacket = JsonUtil.parseObject(chatMsg.content, ChatMsg.RedPacket.class);
                                if (redPacket == null) {
                                    return;
                                }
                                // Tests whether the scene is a substring of one string of task
                                // names joined by full-width bars. For example, task_add_photo
                                // matches and posts event 1004 before the popup is shown.
                                if (redPacket.scene != null && "task_add_photo\uff5ctask_add_sound_sign\uff5ctask_complete_info\uff5ctask_like_label\uff5ctask_complete_user_real".contains(redPacket.scene)) {
                                    RxBus.getInstance().post(new CommonEvent(1004));
                                }
                                // Because the window is reused, a new red packet replaces the data
                                // of the previous one before it is shown again.
                                if (redPackagePop == null) {
                                    redPackagePop = new RedPackagePopWindow(BaseApplication.getInstance());
                                }
                                redPackagePop.setRedPacket(redPacket);
                                // Dismissing the popup posts event 1009.
                                redPackagePop.setOnCancelListener(new RedPackagePopWindow.OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        RxBus.getInstance().post(new CommonEvent(1009));
                                    }
                                });
                                redPackagePop.showPopupWindow();
                            }
                        }, 1000);
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "call")) {
                    // A call push that arrives while a video call is already in progress is
                    // ignored.
                    if (NERTCVideoCallImpl.sharedInstance().isCalling()) {
                        return;
                    }
                    ChatMsg.CallMsg callMsg = JsonUtil.parseObject(chatMsg.content, ChatMsg.CallMsg.class);
                    if (callMsg == null) {
                        return;
                    }
                    // A type of "force" sets forceCall; the raw type is also saved as the
                    // provider's match type before the call message is built.
                    boolean forceCall = TextUtils.equals(callMsg.type, "force");
                    userProvider.setMatchType(callMsg.type);
                    // video_call_matched passes 2 as the first argument of callMessage, and any
                    // other command passes 1; to and from are passed in that order.
                    if (TextUtils.equals(chatMsg.cmd, "video_call_matched")) {
                        ChatMsgUtil.callMessage(2, chatMsg.to, chatMsg.from, callMsg.type, forceCall, false);
                    } else {
                        ChatMsgUtil.callMessage(1, chatMsg.to, chatMsg.from, callMsg.type, forceCall, false);
                    }
                    AbsNimLog.e("=================", forceCall + "=======" + callMsg.type);
                } else if (TextUtils.equals(chatMsg.cmd_type, "alert")) {
                    handleAlert(chatMsg, message.getSessionId(), message.getSessionType());
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_apply")) {// 家族申请处理
                    // Stores the raw payload under a per-user key; for example, user 42 gives
                    // 42family_apply. The family_owner_change branch removes this same key.
                    MMKVUtils.getInstance().encode(userProvider.getUserId() + "family_apply", chatMsg.content);
                    RxBus.getInstance().post(new CommonEvent(1015));
                } else if (TextUtils.equals(chatMsg.cmd_type, "blog_notice")) {// 动态通知
                    SPUtils.put("blog_notice", chatMsg.content);
                    RxBus.getInstance().post(new CommonEvent(1019));
                } else if (TextUtils.equals(chatMsg.cmd_type, "update_home_nav")) {
                    ChatMsg.Notice notice = JsonUtil.parseObject(chatMsg.content, ChatMsg.Notice.class);
                    // Leaving a family clears the stored @-mention key written by the family_ait
                    // branch and sets team_is_first to false. Other home-nav updates post 1091 for
                    // update_my_nav and 1009 otherwise.
                    if (notice != null && TextUtils.equals("leave_family_notice", notice.from)) {
                        RxBus.getInstance().post(new CommonEvent(1013, 0));
                        MMKVUtils.getInstance().removeKey(userProvider.getUserId() + "family_ait");// 移除@消息
                        MMKVUtils.getInstance().encode("team_is_first", Boolean.FALSE);// 是否第一次加入家族
                    } else if (TextUtils.equals(chatMsg.cmd, "update_my_nav")) {
                        RxBus.getInstance().post(new CommonEvent(1091));
                    } else {
                        RxBus.getInstance().post(new CommonEvent(1009));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "intimacy")) {// 亲密度
                    // With the last accepted push at t=0, a push at t=20 s is dropped and one at
                    // t=31 s is accepted. The timestamp is updated before cmd is checked, so an
                    // accepted push with another cmd still restarts the window.
                    if (System.currentTimeMillis() - lastIntimacyTime > 30000L) {
                        lastIntimacyTime = System.currentTimeMillis();
                        if (TextUtils.equals(chatMsg.cmd, "default") || TextUtils.equals(chatMsg.cmd, "sync")) {
                            // The refresh event is posted five seconds later on the UI thread.
                            Utils.runOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    KLog.d("lol>>>message>NOTIFY_UPDATE_INTIMACY");
                                    RxBus.getInstance().post(new CommonEvent(1025));
                                }
                            }, 5000);
                        }
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "event")) {
                    ChatMsg.EventType eventType = JSON.parseObject(chatMsg.content, ChatMsg.EventType.class);
                    // Only these four event types trigger refreshUserInfo; an empty payload ends
                    // in the catch block because eventType is used without a check.
                    if (TextUtils.equals(eventType.type, "real") || TextUtils.equals(eventType.type, "not-real") || TextUtils.equals(eventType.type, "self") || TextUtils.equals(eventType.type, "not-self")) {
                        refreshUserInfo();
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "toast")) {// 弹窗吐司
                    ChatMsg.EventType eventType = JSON.parseObject(chatMsg.content, ChatMsg.EventType.class);
                    // Empty messages produce no toast.
                    if (!TextUtils.isEmpty(eventType.msg)) {
                        ToastUtil.showToast(BaseApplication.getInstance(), eventType.msg);
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "call_after_intimacy_tips")) {
                    ChatMsg.EventType eventType = JSON.parseObject(chatMsg.content, ChatMsg.EventType.class);
                    if (eventType != null && !TextUtils.isEmpty(eventType.her_user_id)) {
                        // Writes a row for this pair of users with isShow set to 1; the insert's
                        // result is ignored.
                        IntimacyEntity entity = new IntimacyEntity();
                        entity.setUserId(eventType.her_user_id);
                        entity.setSelfId(userProvider.getUserId() + "");
                        entity.setIsShow(1);
                        mCompositeDisposable.add(IntimacyRepository.getInstance().insertAsync(entity)
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) {
                                    }
                                }));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "redirect")) {// 跳转
                    if (TextUtils.equals(chatMsg.cmd, "login_page")) {// 跳转登录页
                        ChatMsg.JumpMessage tipMessage = JSON.parseObject(chatMsg.content, ChatMsg.JumpMessage.class);
                        // All activities are finished before the login route opens. Then
                        // is_complete_info is reset, the Unicorn and NIM logins are ended,
                        // CallManager is destroyed and the logout is recorded.
                        AppManager.getAppManager().finishAllActivity();
                        ARouterUtils.toLoginActivity("/mine/loginActivity", tipMessage);
                        SPUtils.put("is_complete_info", 0);
                        // 七鱼注销
                        Unicorn.logout();
                        // 相关退出清除
                        NIMClient.getService(AuthService.class).logout();
                        CallManager.getInstance().destroy();
                        OperationUtil.updateLoginOut();
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "user_status")) {// 用户状态改变
                    ChatMsg.UserStatus userStatus = JSON.parseObject(chatMsg.content, ChatMsg.UserStatus.class);
                    // Statuses that are null or empty are not forwarded.
                    if (userStatus != null && !TextUtils.isEmpty(userStatus.status)) {
                        RxBus.getInstance().post(new UserStatusEvent(userStatus.status));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "accost_now")) {// 主动搭讪
                    ChatMsg.AccostNow accostNow = JSON.parseObject(chatMsg.content, ChatMsg.AccostNow.class);
                    if (accostNow != null) {
                        RxBus.getInstance().post(new AccostNowEvent(accostNow.pic, accostNow.title, accostNow.desc, accostNow.timestamp));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "payment")) {// 支付结果
                    ChatMsg.EventType eventType = JSON.parseObject(chatMsg.content, ChatMsg.EventType.class);
                    // Only a success type records a pay event with the pushPay source.
                    if (TextUtils.equals(eventType.type, "success")) {
                        OperationUtil.updatePayEvent("pushPay", true);
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "reset_recommend")) {
                    ChatMsg.RecommendValue recommendValue = JSON.parseObject(chatMsg.content, ChatMsg.RecommendValue.class);
                    if (recommendValue != null) {
                        RecommendValuePop pop = new RecommendValuePop(BaseApplication.getInstance(), recommendValue);
                        pop.showPopupWindow();
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "user_task")) {// 用户任务
                    // From here on, most branches pass chatMsg.content unchanged as the payload of
                    // their own event code, and subscribers parse it.
                    RxBus.getInstance().post(new CommonEvent(1035, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_recruit")) {// 家族招募
                    RxBus.getInstance().post(new CommonEvent(1036, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_first_join")) {// 初始家族
                    RxBus.getInstance().post(new CommonEvent(1037, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "accost_popup")) {
                    RxBus.getInstance().post(new CommonEvent(1039, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_ait")) {// 家族@通知
                    MMKVUtils.getInstance().encode(userProvider.getUserId() + "family_ait", chatMsg.content);
                    RxBus.getInstance().post(new CommonEvent(1041));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_rank")) { // 家族排行榜
                    RxBus.getInstance().post(new CommonEvent(1042, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_gift_bag")) {// 家族礼包
                    RxBus.getInstance().post(new CommonEvent(1046, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_couple_letter_num")) {
                    RxBus.getInstance().post(new CommonEvent(1054, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_couple_gift_bag_to_uid")) {
                    RxBus.getInstance().post(new CommonEvent(1088, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "activity")) { // 七夕//p2p活动 //家族成员活动
                    // Only the qixi, p2p and family commands are forwarded, each with its own
                    // code; other activity commands are dropped.
                    if (TextUtils.equals(chatMsg.cmd, "qixi")) {
                        RxBus.getInstance().post(new CommonEvent(1048, chatMsg.content));
                    } else if (TextUtils.equals(chatMsg.cmd, "p2p")) {
                        RxBus.getInstance().post(new CommonEvent(1057, chatMsg.content));
                    } else if (TextUtils.equals(chatMsg.cmd, "family")) {
                        RxBus.getInstance().post(new CommonEvent(1082, chatMsg.content));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "intimacy_marquee")) {
                    // Makes sure a local intimacy row exists for the pair of to_user_id and the
                    // own id. It creates the row when the query gives null, sets its end time to
                    // 120 and writes it back.
                    ChatMsg.AirdropOpen airdropOpen = JSON.parseObject(chatMsg.content, ChatMsg.AirdropOpen.class);
                    if (airdropOpen == null || TextUtils.isEmpty(airdropOpen.to_user_id + "")) {
                        return;
                    }
                    mCompositeDisposable.add(IntimacyRepository.getInstance().queryAsync(airdropOpen.to_user_id + "", userProvider.getUserId() + "")
                            .subscribe(new Consumer<IntimacyEntity>() {
                                @Override
                                public void accept(IntimacyEntity intimacyEntity) {
                                    if (intimacyEntity == null) {
                                        intimacyEntity = new IntimacyEntity();
                                        intimacyEntity.setUserId(airdropOpen.to_user_id + "");
                                        intimacyEntity.setSelfId(userProvider.getUserId() + "");
                                    }
                                    intimacyEntity.setEndTime(120);
                                    mCompositeDisposable.add(IntimacyRepository.getInstance().insertAsync(intimacyEntity)
                                            .subscribe(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long aLong) {
                                                }
                                            }));
                                }
                            }));

                } else if (TextUtils.equals(chatMsg.cmd_type, "family_task_update")) {// 家族任务更新
                    RxBus.getInstance().post(new CommonEvent(1049));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_level_up")) {// 家族升级
                    // The payload is also kept in blankj's SPUtils under sp_family_level_up, which
                    // is separate from the app SPUtils used in other branches.
                    com.blankj.utilcode.util.SPUtils.getInstance().put("sp_family_level_up", chatMsg.content);
                    RxBus.getInstance().post(new CommonEvent(1051, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "user_level_up")) {// 用户升级
                    RxBus.getInstance().post(new CommonEvent(1052, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_box_notice_to_uid") || TextUtils.equals(chatMsg.cmd_type, "family_box_notice")) {// 盲盒通知
                    // Both box-notice types share event 1053.
                    RxBus.getInstance().post(new CommonEvent(1053, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_sweet_rank")) {// 家族甜蜜榜
                    RxBus.getInstance().post(new CommonEvent(1055, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "relieve_apply")) {
                    RxBus.getInstance().post(new CommonEvent(1089, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "chat_alert")) {
                    // Only the real command is forwarded.
                    if (TextUtils.equals(chatMsg.cmd, "real")) {
                        RxBus.getInstance().post(new CommonEvent(1056, chatMsg.content));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "intimacy_notice_to_uid")) {
                    RxBus.getInstance().post(new CommonEvent(1058, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_into_banner")) { //进入家族宣传框
                    RxBus.getInstance().post(new CommonEvent(1059, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_into_banner_to_uid")) {
                    RxBus.getInstance().post(new CommonEvent(1060, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "nobility_notice_to_uid")) {// 升级成功
                    // NobleNoticePop binds the payload itself, and event 1061 is posted without
                    // content.
                    new NobleNoticePop().bindNotice(chatMsg.content);
                    RxBus.getInstance().post(new CommonEvent(1061));
                } else if (TextUtils.equals(chatMsg.cmd_type, "video_style")) {
                    // Only the cost command is handled; after one second it posts 1059, the same
                    // code that family_into_banner uses.
                    if (TextUtils.equals("cost", chatMsg.cmd)) {
                        Utils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RxBus.getInstance().post(new CommonEvent(1059, chatMsg.content));
                            }
                        }, 1000);
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "family")) {// 家族成员联系弹窗
                    if (TextUtils.equals("contact", chatMsg.cmd)) {
                        RxBus.getInstance().post(new CommonEvent(1065, chatMsg.content));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "removeUserChat")) {
                    ChatMsg.AirdropOpen airdropOpen = JSON.parseObject(chatMsg.content, ChatMsg.AirdropOpen.class);
                    if (airdropOpen != null) {
                        // Forwards only the sender's id, not the whole content.
                        RxBus.getInstance().post(new CommonEvent(1066, airdropOpen.from_user_id));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "notice_h5")) {
                    RxBus.getInstance().post(new CommonEvent(1067, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "party_notice")) {
                    // go_into_party joins the room directly, using room_id converted to a string
                    // and party_room_id; any other party command is forwarded as 1070.
                    if (TextUtils.equals(chatMsg.cmd, "go_into_party")) {// 进入房间
                        ChatMsg.OneDay oneDay = JSON.parseObject(chatMsg.content, ChatMsg.OneDay.class);
                        ARouterUtils.joinRoom(String.valueOf(oneDay.room_id), oneDay.party_room_id);
                    } else {
                        RxBus.getInstance().post(new CommonEvent(1070, chatMsg.content));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "party_gift_play")) {// 特效动画
                    RxBus.getInstance().post(new CommonEvent(1074, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "toast")) {// toast
                    ChatMsg.AlertEvent alertEvent = JSON.parseObject(chatMsg.content, ChatMsg.AlertEvent.class);
                    if (alertEvent != null) {
                        Utils.toast(alertEvent.msg);
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "update_config_launch")) {// 更新启动配置
                    RxBus.getInstance().post(new CommonEvent(1077));
                    // Besides the event, a flag of 1 is persisted in MMKV.
                    MMKVUtils.getInstance().encode("update_config_launch", 1);
                } else if (TextUtils.equals(chatMsg.cmd_type, "qing_lang")) {
                    QingLangBean qingLangBean = JSON.parseObject(chatMsg.content, QingLangBean.class);
                    if (qingLangBean != null) {
                        new QingLangPop(qingLangBean).showPopupWindow();
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "qing_langs")) {
                    QingLangBeans qingLangBeans = JsonUtil.parseObject(chatMsg.content, QingLangBeans.class);
                    // The multi-image popup is shown only when the imgs list is non-empty.
                    if (qingLangBeans != null && qingLangBeans.imgs != null && !qingLangBeans.imgs.isEmpty()) {
                        new QingLangPops(qingLangBeans).showPopupWindow();
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "nobility_level_up")) {// 贵族升级
                    // Event 1086 is posted for every default level-up, but the popup appears only
                    // when the foreground activity's simple class name is one of these five.
                    if (chatMsg.cmd.equals("default")) {
                        RxBus.getInstance().post(new CommonEvent(1086));
                        Activity activity = AppManager.getAppManager().currentActivity();
                        if (activity != null) {
                            String simpleName = activity.getClass().getSimpleName();
                            if (TextUtils.equals(simpleName, "TeamMessageActivity") || TextUtils.equals(simpleName, "P2PMessageActivity") || TextUtils.equals(simpleName, "VideoCallActivity")
                                    || TextUtils.equals(simpleName, "NobleActivity") || TextUtils.equals(simpleName, "PartyRoomActivity")) {
                                NobilityLevelUpPopDto nobiDto = JSON.parseObject(chatMsg.content, NobilityLevelUpPopDto.class);
                                new NobilityLevelUpPop().bindData(nobiDto);
                            }
                        }
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "enter_family")) {// 加入家族
                    ChatMsg.EnterFamily enterFamily = JSON.parseObject(chatMsg.content, ChatMsg.EnterFamily.class);
                    // Only family_id is forwarded, and enterFamily is used without a null check.
                    RxBus.getInstance().post(new CommonEvent(1087, enterFamily.family_id));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_owner_change")) {
                    // Clears the per-user family_apply key written by the family_apply branch.
                    MMKVUtils.getInstance().removeKey(userProvider.getUserId() + "family_apply");
                    RxBus.getInstance().post(new CommonEvent(1012));
                } else if (TextUtils.equals(chatMsg.cmd_type, "invite_call")) { // 邀请通话/推荐视频
                    if (!TextUtils.isEmpty(chatMsg.content)) {
                        // Deferred 10 ms to the UI thread; showRecommendVideo decides whether the
                        // popup can be shown.
                        Utils.runOnUiThreadDelayed(() -> showRecommendVideo(chatMsg), 10);
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "show_sign")) { // 显示签到
                    RxBus.getInstance().post(new CommonEvent(1106));
                } else if (TextUtils.equals(chatMsg.cmd_type, "delete_conversation_list")) { // 删除会话
                    // The TypeReference keeps the List<String> element type for parsing; only a
                    // non-empty list posts a DeleteConversationEvent, with 0 as its first
                    // argument.
                    List<String> list = JsonUtil.parseObject(chatMsg.content, new TypeReference<List<String>>() {
                    });
                    if (list != null && !list.isEmpty()) {
                        RxBus.getInstance().post(new DeleteConversationEvent(0,list));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Shows the popup only when the top activity is a FragmentActivity, mCompositeDisposable is
     * not yet disposed and CommonUtil.canCall() allows it. Any exception, including content Gson
     * cannot parse, is swallowed, so the push is dropped.
     */
    private void showRecommendVideo(ChatMsg chatMsg) {
        try {
            Activity activity = MyLifeHelper.getInstance().getTopActivity();
            if (activity instanceof FragmentActivity
                    && !mCompositeDisposable.isDisposed()
                    && CommonUtil.canCall()) {
                RCVideoBean rcVideoBean = GsonUtils.fromJson(chatMsg.content, RCVideoBean.class);
                new RecommendVideoPop(activity, rcVideoBean).showPopupWindow();
            }
        } catch (Exception e) {
        }
    }

    public MainPresenter() {
        // Injection must come first because it sets userProvider, which the next line passes to
        // RealTimeData.
        ARouter.getInstance().inject(this);
        RealTimeData.initData(userProvider);
    }

    /**
     * Shared by both observers. Template 2 posts 1044, opens the recharge flow and then adds a
     * local tip to the session. Any other template goes to CommonUtil.showCustomPop, and a null
     * alert ends in the caller's catch.
     */
    public final void handleAlert(ChatMsg chatMsg, String sessionId, SessionTypeEnum sessionType) {
        ChatMsg.Alert alert = JSON.parseObject(chatMsg.content, ChatMsg.Alert.class);
        if (alert.template == 2) {
            RxBus.getInstance().post(new CommonEvent(1044));
            checkRechargePop();
            // For session id "3", only the recharge flow runs and no tip is written.
            if (TextUtils.equals(sessionId, "3")) {
                return;
            }
            // The tip is stored locally with success status and with unread counting disabled, so
            // it appears in the conversation without counting as unread.
            IMMessage tip = MessageBuilder.createTipMessage(sessionId, sessionType);
            tip.setContent(Utils.getString(R.string.balance_no_enough_to_recharge));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        } else {
            CommonUtil.showCustomPop(alert);
        }
    }

    /**
     * 消息状态监听
     */
    public final Observer<IMMessage> msgStatusObserver = new Observer<IMMessage>() {
        // Reads the command from the message's callback extension, not from its body. A call
        // command is only logged, and an alert command goes to handleAlert.
        @Override
        public void onEvent(IMMessage message) {
            AbsNimLog.i("lol>>>TAG", String.format("content: %s, callbackExt: %s", message.getContent(), message.getCallbackExtension()));
            ChatMsg chatMsg = ChatMsgUtil.parseMessage(message.getCallbackExtension());
            try {
                if (chatMsg != null && TextUtils.equals(chatMsg.cmd_type, "call")) {
                    KLog.d("lol>>>chatMsg.content=" + chatMsg.content);
                } else if (chatMsg != null && TextUtils.equals(chatMsg.cmd_type, "alert")) {
                    handleAlert(chatMsg, message.getSessionId(), message.getSessionType());
                } else if (chatMsg != null && TextUtils.equals(chatMsg.cmd_type, "accost")) { //主动搭讪
                }
                // Regardless of the command, a failed send to a session on the blacklist gets a
                // local tip that does not count as unread.
                if (message.getStatus() == MsgStatusEnum.fail) {
                    if (UserInfoHelper.isInBlackList(message.getSessionId())) {
                        IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
                        tip.setContent(Utils.getString(R.string.black_list_send_tip1));
                        tip.setStatus(MsgStatusEnum.success);
                        CustomMessageConfig config = new CustomMessageConfig();
                        config.enableUnreadCount = false;
                        tip.setConfig(config);
                        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The same user API without request logging; in this class only sendHeartbeat uses it.
     */
    public MagicApi userApiNoLog = RetrofitManager.getInstance().createUserApiNoLog(MagicApi.class);

    @Override
    public void detachView() {
        // The base detach runs first, and then both NIM observers are unregistered so no further
        // pushes reach this presenter.
        super.detachView();
        observeMessages(false);
    }

    public void refreshUserInfo() {
        // On success it stores the user info in UserSession and posts 1043, but only while a view
        // is attached and data is present; failures go only to the base handler.
        addNet(
                userApi.getUserInfo("")
                        .compose(applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {
                            @Override
                            public void onFail(int errorCode, String msg) {
                                super.onFail(errorCode, msg);
                            }

                            @Override
                            public void onSuccess(BaseResponse<UserInfo> response) {
                                if (response.getData() != null && getView() != null) {
                                    UserSession.getInstance().setUserInfo(response.getData());
                                    RxBus.getInstance().post(new CommonEvent(1043));
                                }
                            }
                        })
        );
    }

    public void loadUserInfoById(long id) {
        KLog.d("getUserInfoById:" + id);
        // Hands the returned data, even a null one, to showUserInfo; nothing happens once the view
        // is detached.
        addNet(userApi.getTheirInfo(id)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (getView() == null) return;
                        getView().showUserInfo(response.getData());
                    }
                }));
    }

    public void queryFlagOne() {
        // Calls quitVideoMatching; the boolean result is ignored, and failures go only to the base
        // handler.
        addNet(RetrofitManager.getInstance().createUserApi(AppApi.class).quitVideoMatching()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                    }
                }));
    }

    public void queryFlagTwo() {
        // Same as queryFlagOne but calls quitVoiceMatching.
        addNet(RetrofitManager.getInstance().createUserApi(AppApi.class).quitVoiceMatching()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                    }
                }));
    }


    public void observeMessages(boolean register) {
        // The same flag registers or unregisters both observers. CallManager.getInstance().init()
        // runs on every call, whether registering or not.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(msgStatusObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
        CallManager.getInstance().init();
    }

    /**
     * 更新心跳
     */
    public Disposable sendHeartbeat() {
        // Sends one heartbeat for the current user on the IO scheduler and logs the data or the
        // error message on the main thread. The returned Disposable is not added to
        // mCompositeDisposable, so the caller owns disposing it.
        return userApiNoLog.sendHeartBeat(userProvider.getUserId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        AbsNimLog.d("reqHeartbeat-onenext", stringBaseResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AbsNimLog.d("reqHeartbeat-onethrow", throwable.getMessage());
                    }
                });
    }

    public void uploadAddress(SetAddressReq locationEntity) {
        // Sends the location through SearchApi.startSearch and ignores the response.
        addNet(RetrofitManager.getInstance().createUserApi(SearchApi.class).startSearch(locationEntity)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {

                    }
                }));
    }

    /**
     * Builds the request from four per-user MMKV entries; for example, user 42 reads
     * 42location_lat. A missing or empty lat or lon becomes 0, city and province are passed as
     * read, and fromType goes into the fromTpe field.
     */
    public void reportLocation(String fromType) {
        SetAddressReq bean = new SetAddressReq();
        String city = MMKVUtils.getInstance().decodeString(userProvider.getUserId() + "location_city");
        String province = MMKVUtils.getInstance().decodeString(userProvider.getUserId() + "location_province");
        String lat = MMKVUtils.getInstance().decodeString(userProvider.getUserId() + "location_lat");
        String lon = MMKVUtils.getInstance().decodeString(userProvider.getUserId() + "location_lon");

        bean.latitude = TextUtils.isEmpty(lat) ? 0 : Double.parseDouble(lat);
        bean.longitude = TextUtils.isEmpty(lon) ? 0 : Double.parseDouble(lon);
        bean.province = province;
        bean.city = city;
        bean.fromTpe = fromType;
        uploadAddress(bean);
    }

    public void showAccostPop(Context context, SystemAccostDto systemAccostDto) {
        // The window is built once with the first call's context. Later calls ignore their context
        // and only rebind the new dto before showing.
        if (accostPop == null) {
            accostPop = new AccostPopWindow(context, systemAccostDto);
        }
        accostPop.bindData(systemAccostDto);
        accostPop.showPopupWindow();
    }

    /**
     * 版本更新：服务端（app_update_check）的版本比本机新时，主页弹出更新（UpdateEvent.updateInfo）。
     */
    public void checkUpdate() {
        // Posts an UpdateEvent only when a view is attached, data is present and the server
        // version is strictly newer than the installed version name. For example, 2.10.0 against
        // 2.9.5 compares as positive, while equal or older versions return early.
        addNet(RetrofitManager.getInstance().createConfigApi(MagicApi.class).checkAppUpdate()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<ConfigInfo.MineInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ConfigInfo.MineInfo> response) {
                        ConfigInfo.MineInfo info = response.getData();
                        if (getView() == null || info == null
                                || compareVersion(info.version, AppUtils.getVersionName(BaseApplication.getInstance())) <= 0) {
                            return;
                        }
                        UpdateEvent event = new UpdateEvent();
                        event.updateInfo = new UpdateInfo();
                        event.updateInfo.version = info.version;
                        event.updateInfo.info = info.info;
                        event.updateInfo.link = info.link;
                        event.updateInfo.link_type = info.link_type;
                        event.updateInfo.is_force = info.is_force;
                        RxBus.getInstance().post(event);
                    }
                }));
    }

    /**
     * Compares dotted versions number by number ("1.10" is after "1.9"); a missing part counts as 0.
     */
    public static int compareVersion(String a, String b) {
        // A null version is treated as having no parts, so every position counts as 0.
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        // Loops to the longer length and pads the shorter version with zeros. For example, 1.2
        // against 1.2.0 compares 1=1, 2=2 and 0=0 and returns 0, while 1.10 against 1.9 stops at
        // 10 against 9 and returns a positive value.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // The first part that differs decides the result, which is negative or positive by
            // Integer.compare.
            int d = Integer.compare(i < x.length ? parseInt(x[i]) : 0, i < y.length ? parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /**
     * A part that is not a plain integer, such as 3-beta or the empty part left by a leading dot,
     * counts as 0 instead of throwing.
     */
    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Builds the window from three MMKV values. A recharge_number of -1 becomes 1, a scene_number
     * of -1 keeps the window's own scene, and paying from the window goes to payByAlipay.
     */
    public void showRechargePop() {
        final int recharge_number = MMKVUtils.getInstance().decodeInt("recharge_number");
        final String fiy_number = MMKVUtils.getInstance().decodeString("fiy_number");
        final int scene_number = MMKVUtils.getInstance().decodeInt("scene_number");
        RechargePopWindow popWindow = new RechargePopWindow(BaseApplication.getInstance(), recharge_number == -1 ? 1 : recharge_number, 2);
        boolean isTeam = false;
        if (AppManager.getAppManager().currentActivity() != null) {
            TextUtils.equals(AppManager.getAppManager().currentActivity().getClass().getSimpleName(), P2PMessageActivity.class.getSimpleName());
            // isTeam is true only when the current activity's simple class name matches
            // TeamMessageActivity.
            isTeam = TextUtils.equals(AppManager.getAppManager().currentActivity().getClass().getSimpleName(), TeamMessageActivity.class.getSimpleName());
        }
        popWindow.setTeamType(isTeam ? 1 : 0);
        try {
            // An empty or "-1" fiy_number becomes 1 in a team chat and 0 elsewhere.
            if (TextUtils.isEmpty(fiy_number) || fiy_number.equals("-1")) {
                popWindow.setFiyNumber(isTeam ? 1 : 0);
            } else {
                // A non-numeric fiy_number throws here and is caught, leaving the fiy number
                // unset.
                popWindow.setFiyNumber(Integer.parseInt(fiy_number));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (scene_number != -1) {
            popWindow.sceneNumber = scene_number;
        }
        popWindow.reset();
        popWindow.refresh();
        popWindow.setPayCallback(new RechargePopWindow.PayCallback() {
            @Override
            public void onPay(String number) {
                payByAlipay(number);
            }
        });
        popWindow.showPopupWindow();
    }

    public void checkRechargePop() {
        // Does nothing without a view. When share_config.is_limit_from_channel is 1, a
        // RechargeBeforePop is shown first and its recharge action opens the recharge window;
        // otherwise the recharge window opens directly.
        if (getView() == null) {
            return;
        }
        if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().share_config != null
                && userProvider.getConfigInfo().share_config.is_limit_from_channel == 1) {
            RechargeBeforePop popWindow = new RechargeBeforePop(BaseApplication.getInstance());
            popWindow.setRechargeListener(new RechargeBeforePop.RechargeListener() {
                @Override
                public void onRecharge() {
                    showRechargePop();
                }
            });
            popWindow.showPopupWindow();
        } else {
            showRechargePop();
        }
    }


    public void fetchSignIn() {
        // Sends sign(1). With a view attached and data present, it copies the current user's VIP
        // state into the result before showing it.
        addNet(RetrofitManager.getInstance().createUserApi(PublicService.class).sign(1)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<SignInSuccessBean>>() {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<SignInSuccessBean> response) {
                        if (getView() == null || response.getData() == null) return;
                        SignInSuccessBean data = response.getData();
                        data.isVip = userProvider.getUserInfo().isVip();
                        getView().showSignInSuccess(data);
                    }
                }));
    }

    public void fetchSignList() {
        // Loads the home sign list. An attached view gets showSignInBean when data is present and
        // onSignInComplete on failure or empty data, so it always receives one of the two.
        addNet(RetrofitManager.getInstance().createUserApi(PublicService.class).signList("home", 1)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<SignInBean>>() {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (getView() == null) return;
                        getView().onSignInComplete();
                    }

                    @Override
                    public void onSuccess(BaseResponse<SignInBean> response) {
                        if (getView() == null) return;
                        if (response.getData() != null) {
                            getView().showSignInBean(response.getData());
                        } else {
                            getView().onSignInComplete();
                        }
                    }
                }));
    }


    public void payByAlipay(String orderInfo) {
        // Runs Alipay's blocking pay call on the IO scheduler, using the view as the Activity, and
        // handles the result string on the main thread. If the view is not an Activity, the cast
        // throws and only the error consumer logs it.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                PayTask alipay = new PayTask((Activity) getView());
                String result = alipay.pay(orderInfo, true);
                emitter.onNext(result);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                        // A result status of "9000" takes the success path: event 1004, a success
                        // toast and an alipay pay event. Any other status shows the failure toast.
                        if (TextUtils.equals(new AlipayResultInfo(result).getResultStatus(), "9000")) {

                            RxBus.getInstance().post(new CommonEvent(1004));
                            ToastUtil.showToast(BaseApplication.getInstance(), "支付成功");
                            OperationUtil.updatePayEvent("alipay", true);
                        } else {
                            ToastUtil.showToast(BaseApplication.getInstance(), "支付失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        KLog.d("payByAlipay error: " + throwable.getMessage());
                    }
                });
        // Tracked with the presenter's other subscriptions in mCompositeDisposable.
        mCompositeDisposable.add(disposable);
    }

}
