package com.melverix.chat.uikit;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.melverix.chat.mvp.ui.activity.VideoCallActivity;
import com.melverix.chat.widget.pop.AirdropPopWindow;
import com.melverix.common.R;
import com.melverix.common.base.AppManager;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.IntimacyEntity;
import com.melverix.common.entity.PackGiftDto;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.event.ChatMessageEvent;
import com.melverix.common.event.VoiceChatEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.AttentionService;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.CountBackUtils;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.pop.CustomPicPopWindow;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.GiftPopWindow;
import com.melverix.common.widget.pop.RechargeBeforePop;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.melverix.common.widget.pop.RedEnvelopeDetailsPopWindow;
import com.melverix.common.widget.pop.VideoCallPopWindow;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import app.common.rxbus.RxBus;
import dispose.DisposableHolder;
import razerdp.basepopup.BasePopupWindow;

/**
 * Chat session screen: hosts the message list and input panel, and handles sending, @ mentions,
 * gifts, calls and hide/follow actions for one p2p account or team.
 */
public class MessageFragment extends TFragment implements ModuleProxy, View.OnClickListener, MessageListPanelEx.MessageListListener, InputPanel.InputListener {

    public View rootView;
    public int dialogActivityHeight;
    // p2p对方Account或者群id
    public String sessionAccount;
    public DisposableHolder disposables;
    public InputPanel inputPanel;
    public MessageListPanelEx messageListPanel;
    public AitTextWatcher aitManager;
    public LottieAnimationView lottieView;
    public GiftPopWindow giftPopWindow;
    public int chatType;
    public TextView callContentText;
    public UserProviderService userProvider;
    public RedEnvelopeDetailsPopWindow redEnvelopeDetailsPop;
    public AirdropPopWindow airdropPopWindow;
    public RechargePopWindow rechargePopWindow;
    public CustomPopWindow customPopWindow;
    public IntimacyEntity intimacyEntity;
    public MineService mineService;
    public IMMessage lastMessage;
    // 聊天对象
    public SessionTypeEnum sessionType;
    public CountBackUtils countBackUtils;
    public AttentionService attentionService;
    public final String coupleEffectFile;
    public final int maxLength;
    public final Queue<GiftDto> giftQueue;
    public final Queue<ChatMsg> chatMsgQueue;
    public boolean chatEnabled;

    /**
     * 展示收到或送出的礼物，direction 为 0 时表示自己送出
     */
    public final void showGift(IMMessage message, int direction, ChatMsg.Gift gift, String animation) {
        KLog.d("lol>>>showGift>addOffer>ani=" + animation);
        // 视频通话页面中不展示礼物动画
        if (AppManager.getAppManager().currentActivity() != null && !TextUtils.equals(AppManager.getAppManager()
                .currentActivity().getClass().getSimpleName(), VideoCallActivity.class.getSimpleName())) {
            GiftDto dto = new GiftDto();
            dto.group = gift.gift_num;
            // The file name with ".svga" removed, e.g. "rose.svga" gives "rose".
            dto.name = Utils.getFileName(animation).replace(".svga", "");
            dto.image = gift.gift_info.image;
            dto.animation = animation;
            if (direction == 0) {
                // headUrl holds an account id here, not an image address. For own gifts it is the
                // user's id, otherwise the sender's account.
                dto.headUrl = "" + userProvider.getUserId();
            } else {
                dto.headUrl = message.getFromAccount();
            }
            List<String> to = gift.to;
            if (to != null && to.size() > 0) {
                // Only the first recipient is shown. With no recipients, toUserName stays unset.
                dto.toUserName = UserInfoHelper.getUserDisplayName(to.get(0));
            }
            dto.userName = message.getFromNick();
            if (gift.gift_info.animationType == 1) {
                if (sessionType == SessionTypeEnum.Team) {
                    if (gift.is_append == 1
                            && (!TextUtils.equals("" + userProvider.getUserId(), message.getFromAccount()) || dto.group != 1)) {
                        showTeamGiftAnimation(dto);
                    }
                } else {
                    playGiftAnimation(dto, direction);
                }
            } else {
                // Other animation types are queued so they play one after another instead of
                // overlapping. The gift picker closes only for gifts the user sent.
                giftQueue.offer(dto);
                showNextGift();
                BasePopupWindow popup = giftPopWindow;
                if (popup != null && direction == 0) {
                    popup.dismiss();
                }
            }
        }
    }

    /**
     * Counts sends per key and shows the backpack gift tip once the daily threshold is reached.
     */
    public void checkSendCountTip(String string) {
        KLog.d("addSendCount " + string);
        ConfigInfo config = userProvider.getConfigInfo();
        // Counting runs only while the tip flag is 0 and the configured popup setting equals the
        // user's sex or is 3.
        if (RealTimeData.getGiftTip(string) == 0 && config != null && (config.sys.has_bag_gift_popup_window == userProvider.getUserInfo().getSex() || config.sys.has_bag_gift_popup_window == 3)) {
            RealTimeData.incrementSentCount(string);
            // On the fifth send counted for today, the flag is saved as 1. That stops further
            // counting, and the "more" panel refreshes after 500 ms.
            if (RealTimeData.getTodaySentCount(string) >= 5) {
                RealTimeData.saveGiftTip(string, 1);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MessageFragment.refreshMoreFun(MessageFragment.this);
                    }
                }, 500L);
            }
        }
    }

    /**
     * 发出消息
     *
     * @param message 你所发出的消息
     */
    public final void sendChatMessage(IMMessage message) {
        ChatMsgUtil.appendPushConfig(message);
        MsgService msgService = NIMClient.getService(MsgService.class);

        // The reply target is read before sending, because the reply state is reset right after
        // both send paths. The reset does not wait for the send callbacks.
        IMMessage replyMsg = inputPanel != null ? inputPanel.getReplyMessage() : null;
        if (UserInfoHelper.userIsBoy()) {
            // Recorded before sending, so it is stored even if the send later fails.
            RealTimeData.putSendMsg(message.getFromAccount(), message.getSessionId());
        }


        if (replyMsg == null) {
            msgService.sendMessage(message, false).setCallback(new RequestCallback<Void>() {

                @Override
                public void onSuccess(Void param) {
                    if (UserInfoHelper.userIsBoy()) {
                        CommonUtil.checkTop(message.getFromAccount(), message.getSessionId(), false);
                        RxBus.getInstance().post(new ChatMessageEvent(1001));
                    }
                }

                @Override
                public void onFailed(int code) {
                    // Failures pass the SDK error code on so the message's shown state can be
                    // updated.
                    MessageFragment.updateMessage(MessageFragment.this, code, message);
                }

                @Override
                public void onException(Throwable exception) {


                }
            });
        } else {
            msgService.replyMessage(message, replyMsg, false).setCallback(new RequestCallback<Void>() {

                @Override
                public void onSuccess(Void param) {
                    // 回复发送成功，更新被回复的消息
                    String messageId = message.getThreadOption().getThreadMsgIdClient();
                    // The id of the replied-to message comes from the thread option, so its thread
                    // view can refresh.
                    MessageFragment.this.messageListPanel.notifyThreadSent(messageId);

                    if (UserInfoHelper.userIsBoy()) {
                        CommonUtil.checkTop(message.getFromAccount(), message.getSessionId(), false);
                        RxBus.getInstance().post(new ChatMessageEvent(1001));
                    }
                }

                @Override
                public void onFailed(int code) {
                    MessageFragment.updateMessage(MessageFragment.this, code, message);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }
        // 重置回复状态
        if (inputPanel != null) {
            inputPanel.resetReplyMessage();
        }
    }

    /**
     * 添加艾特的群成员信息
     */
    public final void applyAitMembers(IMMessage msg) {
        // Only team sessions with at least one @-mentioned member get push options. Otherwise the
        // message is left unchanged.
        if (aitManager == null) {
            return;
        }
        if (sessionType == SessionTypeEnum.Team) {
            List<String> uuids = aitManager.getAitTeamMembers();
            if (uuids == null || uuids.isEmpty()) {
                return;
            }

            MemberPushOption memberPushOption = new MemberPushOption();
            memberPushOption.setForcePush(true);
            memberPushOption.setForcePushContent(msg.getContent());

            // 艾特全体成员时推送给所有人
            if (uuids.toString().contains("-9999")) {
                memberPushOption.setForcePushList(null);
            } else {
                memberPushOption.setForcePushList(uuids);
            }
            msg.setMemberPushOption(memberPushOption);

            Map<String, Object> payload = new HashMap<>();
            payload.put("ait", 1);
            payload.put("member", uuids);
            // The remote extension is set to a map holding only the "ait" and "member" keys.
            msg.setRemoteExtension(payload);
        }
    }

    public void toggleAttention(long userId) {
        attentionService.attentionUser(userId, new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                // The returned flag is the new state: true means now followed, false means
                // unfollowed. The event carries that state and the user id.
                if (result.getData().booleanValue()) {
                    ToastUtil.showToast(MessageFragment.this.getActivity(), "已关注成功");
                } else {
                    ToastUtil.showToast(MessageFragment.this.getActivity(), "已取消关注");
                }
                RxBus.getInstance().post(new AttentionEvent(10030, userId, result.getData().booleanValue()));
            }
        });
    }

    /**
     * Asks the server whether a call to this session is allowed, then starts the call, shows
     * recharge, or shows a limit tip. callType 2 shows the call chooser; types 1 and 3 depend on
     * the video entry.
     */
    public final void startCallCheck(int callType, boolean anonymousMode) {
        KLog.i("sessionId:" + sessionAccount);
        // An empty session account is sent as 0. A non-numeric one makes parseLong throw before
        // any request is made.
        mineService.getCallCheck(TextUtils.isEmpty(sessionAccount) ? 0L : Long.parseLong(sessionAccount), 2,
                new ResponseObserver<BaseResponse<CallCheckDto>>() {
            private void startCall(int type, boolean anonymous) {
                KLog.d("lol>>>call>type=" + type);
                RxBus.getInstance().post(new VoiceChatEvent(1063));
                MessageFragment.this.userProvider.setMatchType("");
                ChatMsgUtil.callMessage(type, String.valueOf(MessageFragment.this.userProvider.getUserId()),
                        MessageFragment.this.sessionAccount, "", false, anonymous);
            }

            private void rechargeBeforeCall() {
                MessageFragment fragment = MessageFragment.this;
                MessageFragment.showRechargePop(fragment, fragment.sessionAccount);
            }

            private void rechargeBeforeVoiceCall() {
                MessageFragment fragment = MessageFragment.this;
                MessageFragment.showRechargePop(fragment, fragment.sessionAccount);
            }

            @Override
            public void onSuccess(BaseResponse<CallCheckDto> response) {
                CallCheckDto data = response.getData();
                // The call check runs when there is no data or when hasPerformAccost returns
                // false; otherwise no call flow starts.
                if (data == null || !CommonUtil.hasPerformAccost(data.tips_msg, data.is_real_alert, data.is_self_alert,
                        MessageFragment.this.userProvider.getUserInfo())) {
                    int type = callType;
                    if (type == 2) {
                        // One VideoCallPopWindow is created lazily and reused. Its call-check data
                        // and listener are replaced on every check, so the latest response is what
                        // the user acts on.
                        if (MessageFragment.getVideoCallPop(MessageFragment.this) == null) {
                            MessageFragment.setVideoCallPop(MessageFragment.this,
                                    new VideoCallPopWindow(MessageFragment.this.getActivity(), 1,
                                    MessageFragment.this.sessionAccount));
                        }
                        MessageFragment.getVideoCallPop(MessageFragment.this).setCallCheck(data);
                        KLog.d("lol>>>call>getCallCheck");
                        MessageFragment.getVideoCallPop(MessageFragment.this)
                                .setOnCallListener((selectedType, anonymous) -> startCall(selectedType, anonymous));
                        MessageFragment.getVideoCallPop(MessageFragment.this).show();
                    } else if (type == 1) {
                        KLog.d("lol>>>call>getCallCheck");
                        if (data != null) {
                            CallCheckDto.CallList list = data.list;
                            if (list != null) {
                                CallCheckDto.CallTpe video = list.video;
                                if (video != null) {
                                    // A locked entry is resolved in a fixed order: an intimacy
                                    // error shows its message and stops; otherwise a video error
                                    // either leads to recharge or shows its own message. If data,
                                    // list or video is null, nothing happens.
                                    if (video.is_lock) {
                                        CallCheckDto.Error error = data.error;
                                        if (error != null) {
                                            CallCheckDto.ErrorContent intimacy = error.intimacy;
                                            if (intimacy != null) {
                                                MessageFragment.showCallLimitTip(MessageFragment.this, intimacy.msg);
                                                return;
                                            }
                                        }
                                        if (error != null) {
                                            CallCheckDto.ErrorContent videoError = error.video;
                                            if (videoError != null) {
                                                if (TextUtils.equals(videoError.cmd_type, "direct_recharge")) {
                                                    // Recharge goes through the RechargeBeforePop step
                                                    // only when is_limit_from_channel is 1; otherwise
                                                    // the recharge pop opens directly.
                                                    if (MessageFragment.this.userProvider.getConfigInfo() != null
                                                            && MessageFragment.this.userProvider.getConfigInfo().share_config
                                                            != null
                                                            && MessageFragment.this.userProvider.getConfigInfo().share_config.is_limit_from_channel
                                                            == 1) {
                                                        if (MessageFragment.getRechargeBeforePop(MessageFragment.this) == null) {
                                                            MessageFragment.setRechargeBeforePop(MessageFragment.this,
                                                                    new RechargeBeforePop(MessageFragment.this.getActivity()));
                                                        }
                                                        MessageFragment.getRechargeBeforePop(MessageFragment.this)
                                                                .setOnRechargeListener(() -> rechargeBeforeCall());
                                                        MessageFragment.getRechargeBeforePop(MessageFragment.this).show();
                                                    } else {
                                                        MessageFragment fragment = MessageFragment.this;
                                                        MessageFragment.showRechargePop(fragment, fragment.sessionAccount);
                                                    }
                                                } else {
                                                    MessageFragment.showCallLimitTip(MessageFragment.this, data.error.video.msg);
                                                }
                                            }
                                        }
                                    } else {
                                        RxBus.getInstance().post(new VoiceChatEvent(1063));
                                        // Type 1 places call type 2 with the caller's anonymous
                                        // flag once the video entry is unlocked.
                                        MessageFragment.this.userProvider.setMatchType("");
                                        ChatMsgUtil.callMessage(2,
                                                String.valueOf(MessageFragment.this.userProvider.getUserId()),
                                                MessageFragment.this.sessionAccount, "", false, anonymousMode);
                                    }
                                }
                            }
                        }
                    } else if (type == 3) {
                        KLog.d("lol>>>call>getCallCheck");
                        if (data != null) {
                            CallCheckDto.CallList list = data.list;
                            if (list != null) {
                                CallCheckDto.CallTpe video = list.video;
                                if (video != null) {
                                    if (video.is_lock) {
                                        CallCheckDto.Error error = data.error;
                                        if (error != null) {
                                            CallCheckDto.ErrorContent intimacy = error.intimacy;
                                            if (intimacy != null) {
                                                MessageFragment.showCallLimitTip(MessageFragment.this, intimacy.msg);
                                                return;
                                            }
                                        }
                                        if (error != null) {
                                            CallCheckDto.ErrorContent videoError = error.video;
                                            if (videoError != null) {
                                                if (TextUtils.equals(videoError.cmd_type, "direct_recharge")) {
                                                    if (MessageFragment.this.userProvider.getConfigInfo() != null
                                                            && MessageFragment.this.userProvider.getConfigInfo().share_config
                                                            != null
                                                            && MessageFragment.this.userProvider.getConfigInfo().share_config.is_limit_from_channel
                                                            == 1) {
                                                        if (MessageFragment.getRechargeBeforePop(MessageFragment.this) == null) {
                                                            MessageFragment.setRechargeBeforePop(MessageFragment.this,
                                                                    new RechargeBeforePop(MessageFragment.this.getActivity()));
                                                        }
                                                        MessageFragment.getRechargeBeforePop(MessageFragment.this)
                                                                .setOnRechargeListener(() -> rechargeBeforeVoiceCall());
                                                        MessageFragment.getRechargeBeforePop(MessageFragment.this).show();
                                                    } else {
                                                        MessageFragment fragment = MessageFragment.this;
                                                        MessageFragment.showRechargePop(fragment, fragment.sessionAccount);
                                                    }
                                                } else {
                                                    MessageFragment.showCallLimitTip(MessageFragment.this, data.error.video.msg);
                                                }
                                            }
                                        }
                                    } else {
                                        RxBus.getInstance().post(new VoiceChatEvent(1063));
                                        // Type 3 also gates on the video entry's lock, but places
                                        // call type 1 and always passes anonymous as false.
                                        MessageFragment.this.userProvider.setMatchType("");
                                        ChatMsgUtil.callMessage(1,
                                                String.valueOf(MessageFragment.this.userProvider.getUserId()),
                                                MessageFragment.this.sessionAccount, "", false, false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 将消息转换为机器人消息
     */
    public final IMMessage convertToRobotMessage(IMMessage message) {
        // Messages stay unchanged without an @ manager or when they are already robot messages.
        if (aitManager == null) {
            return message;
        }
        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }
        // 发往机器人的消息 直接转为机器人消息
        if (isRobotSession()) {
            // In a robot session, only non-null text becomes a robot message, with the session id
            // as the robot id. Other types pass through unchanged.
            if (message.getMsgType() == MsgTypeEnum.text && message.getContent() != null) {
                // Empty content is replaced by a single space, e.g. "" becomes " ".
                String content = message.getContent().equals("") ? " " : message.getContent();
                message = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType()
                        , message.getSessionId(), content, "01", content, null, null);
            }
        } else {
            // 如果消息是要AIT，并且AIT模板中有机器人，将Common消息转为ROBOT消息
            String robotId = aitManager.getFirstAitRobot();
            if (TextUtils.isEmpty(robotId)) {

                return message;
            } else {
                // 将消息中 @ 的文字去掉
                String content = message.getContent();
                // The robot receives the text with its @ mention removed, while the original text
                // stays as the message content.
                String realContent = aitManager.stripAitText(content, robotId);
                realContent = realContent.equals("") ? " " : realContent;
                message = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(),
                        robotId, content, "01", realContent, null, null);
            }
        }
        return message;
    }

    public final void startCallIfAllowed(int callType, boolean anonymousMode) {
        // The call check starts only when showCallTip returns false.
        if (!CommonUtil.showCallTip()) {
            startCallCheck(callType, anonymousMode);


        }
    }

    public boolean checkUserVisible() {
        // If the user is hidden from this contact, the contact action is not carried out. A notice
        // explains that contacting cancels hiding, the server is asked to update the hide state,
        // and false is returned so the caller stops.
        if (RealTimeData.isHide(sessionAccount)) {
            CustomPopWindow popWindow = new CustomPopWindow(getActivity());
            popWindow.setListener(new CustomPopWindow.PopActionListener() {
                @Override
                public void onCancel() {


                }

                @Override
                public void onSure() {
                }
            });

            popWindow.setTitle("已取消在线对Ta隐身");
            popWindow.setContent("对该用户设置在线隐身后，您再次发送消息等主动联系对方行为，都将取消隐身状态，如需保持隐身状态请重新设置。");
            popWindow.setSureButtonCompact();
            popWindow.show();

            // parseLong assumes the session account is numeric.
            attentionService.hideUser(Long.parseLong(sessionAccount), new ResponseObserver<BaseResponse<Boolean>>() {

                @Override
                public void onFail(int code, String message) {
                    super.onFail(code, message);
                }

                @Override
                public void onSuccess(BaseResponse<Boolean> result) {
                    RxBus.getInstance().post(new AttentionEvent(11030, Long.parseLong(MessageFragment.this.sessionAccount),
                            result.getData().booleanValue()));

                    // The local hide state follows the server result, and events 11030 and 1002
                    // let other screens refresh.
                    RealTimeData.refreshIsHide(MessageFragment.this.sessionAccount, result.getData().booleanValue());
                    RxBus.getInstance().post(new ChatMessageEvent(1002));
                }
            });
            return false;
        }
        // Not hidden: the caller may go on.
        return true;
    }

    public final void checkPackGiftTip() {
        // Held in disposables so the request ends with the fragment's subscriptions.
        disposables.add(RetrofitManager.getInstance().createExchApi(PublicService.class).hasTagGift()
                .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<PackGiftDto>>() {
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(BaseResponse<PackGiftDto> result) {
                // The popup appears only when the response reports at least one tagged gift.
                if (result != null && result.getData() != null && result.getData().has_tag_gift > 0) {
                    CustomPicPopWindow popWindow = new CustomPicPopWindow(MessageFragment.this.getActivity());
                    popWindow.setIcon(MessageFragment.this.getContext().getResources().getDrawable(R.drawable.icon_gift));
                    popWindow.setContent("您有免费背包礼物可用，礼物可增加互动乐趣，赶快送给心仪的Ta吧!");
                    popWindow.setCancelable(true);
                    popWindow.setSureButtonText("去送礼");
                    popWindow.setButtonText("去聊天");
                    popWindow.setSubContent(null);
                    popWindow.setListener(new CustomPicPopWindow.ConfirmCallback() {
                        @Override
                        public void onCancel() {
                            popWindow.dismiss();
                        }

                        @Override
                        public void onSure() {
                            MessageFragment fragment = MessageFragment.this;
                            // chatType 1 opens the gift popup with source 5, any other chat type
                            // with source 2. The pack tab is selected only if the gift popup
                            // exists after that call.
                            fragment.showGiftPopup(fragment.sessionAccount, fragment.chatType == 1 ? 5 : 2);
                            GiftPopWindow giftPop = MessageFragment.this.giftPopWindow;
                            if (giftPop != null) {
                                giftPop.showPackTab(true);
                            }
                        }
                    });
                    popWindow.show();
                    popWindow.show();
                }
            }
        }));
    }
}
