/*
 * Lazily created singleton that turns incoming call signals into navigation to the call screen.
 * init must run first: it fetches the user service through ARouter, posts registration of
 * callListener on the voice call controller to the UI thread, and registers msgObserver for
 * message status changes. msgObserver reads call commands from a message's callback extension or
 * its attachment and stores call details on the user service. callListener opens the call screen
 * for invitations and accepted calls and only logs the other events. destroy drops the controller
 * reference, unregisters the observer and resets the controller.
 */
package com.melverix.common.nim;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.voice.CallEventListener;
import app.voice.VoiceCallController;

public class CallManager {

    public VoiceCallController callEngine;
    public static CallManager instance;
    public UserProviderService userService;


    public static CallManager getInstance() {
        if (instance == null) {
            instance = new CallManager();
        }
        return instance;
    }

    private void registerCallListener() {
        callEngine = VoiceCallController.getInstance();
        callEngine.setCallback(callListener);
    }

    public void init() {
        userService = ARouter.getInstance().navigation(UserProviderService.class);
        // Registration is posted to the UI thread, so callEngine stays null until that runnable
        // runs, while the message observer below is registered at once.
        Utils.runOnUiThread(() -> {
            registerCallListener();
        });

        // Registered only after userService is assigned, because the observer reads it for every
        // call message.
        observeMsgStatus2(true);
    }

    public void destroy() {
        if (callEngine != null) {
            callEngine.addCallback(callListener);
            callEngine = null;
        }

        // Passing false unregisters the same msgObserver instance that init registered.
        observeMsgStatus2(false);

        VoiceCallController.reset();
    }

    public final void observeMsgStatus2(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(msgObserver, register);
    }

    public final Observer<IMMessage> msgObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage msg) {
            try {
                // Without a callback extension the command is read from the attachment JSON, and
                // state 0 there is handled as the other side being busy.
                if (msg.getCallbackExtension() == null) {
                    String customMsg = msg.getAttachment().toJson(true);
                    ChatMsg chatMsg = ChatMsgUtil.parseMessage(customMsg);
                    if (chatMsg != null && chatMsg.content != null) {
                        ChatMsg.CallMsg body = JSON.parseObject(chatMsg.content, ChatMsg.CallMsg.class);

                        if (TextUtils.equals(chatMsg.cmd_type, "call")) {
                            if (body.state == 0) {
                                ToastUtil.showToast("对方忙碌中");
                                // Call type 2 is used when the command is video_call and 1
                                // otherwise; the other arguments pass the current user id, the
                                // recipient, the channel id and fixed values.
                                ChatMsgUtil.insertCallBusyMessage(chatMsg.cmd.equals("video_call") ? 2 : 1, 5,
                                        String.valueOf(userService.getUserId()), chatMsg.to, userService.getChannelId(), "", 0, 1, 0, false);
                            }
                        }
                    }

                } else {
                    ChatMsg chatMsg = ChatMsgUtil.parseMessage(msg.getCallbackExtension());
                    if (chatMsg != null) {
                        if (TextUtils.equals(chatMsg.cmd_type, "call")) {
                            KLog.d("lol>>>chatMsg.content=" + chatMsg.content);
                            ChatMsg.CallMsg body = JSON.parseObject(chatMsg.content, ChatMsg.CallMsg.class);
                            // Here state 0 is an incoming call, unlike the attachment branch
                            // above, where the same value leads to the busy toast.
                            if (body.state == 0) {//呼叫指令
                                getInstance().callEngine.getCallType();
                                // When canCall refuses, nothing is stored and no screen opens.
                                if (!CommonUtil.canCall()) {
                                    return;
                                }

                                CommonUtil.refreshCallOperate1();
                                // Match type and close-face flag stored here are the values
                                // callListener later reads when it opens the call screen.
                                userService.setCallId(body.call_id);
                                userService.setRoomToken(body.room_token);
                                userService.setChannelName(body.channel_name);
                                userService.setMatchType(body.type);
                                userService.setCloseFace(body.closeFace);

                                UserInfo userInfo = new UserInfo();
                                // Long.parseLong throws on a non-numeric recipient; the catch
                                // below absorbs it and no screen opens.
                                userInfo.setUser_id(Long.parseLong(chatMsg.to));
                                // Only the video_call_match and voice_call_match commands count as
                                // a match.
                                boolean isMatch = TextUtils.equals(chatMsg.cmd, "video_call_match") || TextUtils.equals(chatMsg.cmd, "voice_call_match");
                                ARouterUtils.toCallActivity(userInfo, chatMsg.type, body.type, body.call_id, body.to_user_is_online, isMatch, body.closeFace);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a message with no attachment or malformed JSON, is printed
                // and the message is dropped.
                e.printStackTrace();
            }
        }
    };

    public CallEventListener callListener = new CallEventListener() {
        @Override
        public void onChannelCreated(String channelId) {
            // Except for onInvited and onCallAccepted, every callback here only writes a log line
            // under the uiLife tag.
            Log.e("uiLife", "onCancelByUserId_userId: " + channelId);
        }

        @Override
        public void onUserLeft(long userId) {
            Log.e("uiLife", "onUserHangup_userId: " + userId);
        }

        @Override
        public void onUserJoined(long userId) {
            Log.e("uiLife", "onJoinChannel_channelId: " + userId);
        }

        @Override
        public void onInviteCancelled(String userId) {
            Log.e("uiLife", "onUserBusy_userId: " + userId);
        }

        @Override
        public void onInvited(InvitedEvent invitedEvent, String channelId) {
            //已在通话中，忽略邀请
            if (ChatMsgUtil.callOuting()) {
                return;
            }
            // Call type, match type, match flag and close-face flag all come from the user service
            // rather than from the invitation event.
            ARouterUtils.toCallActivity(invitedEvent, userService.getCallType(), userService.getMatchType(), channelId, userService.getCallIsMatch(), userService.isCloseFace());
        }

        @Override
        public void onCallAccepted(String channelId, String userId) {
            //已在通话中，忽略邀请
            if (ChatMsgUtil.callOuting()) {
                return;
            }
            // Same path as onInvited, but the screen is opened with the user id instead of the
            // invitation event.
            ARouterUtils.toCallActivity(userId, userService.getCallType(), userService.getMatchType(), channelId, userService.getCallIsMatch(), userService.isCloseFace());
        }

        @Override
        public void onCallRejected(String userId) {
            Log.e("uiLife", "onAcceptByUserId_userId: " + userId);
        }

        @Override
        public void onCallEnded(String userId) {
            Log.e("uiLife", "onRejectByUserId_userId: " + userId);
        }

        @Override
        public void onRemoteAudioMuted(long userId) {
            Log.e("uiLife", "onUserEnter_userId: " + userId);
        }

        @Override
        public void onConnectionStateChanged(int state) {
            Log.e("uiLife", "timeOut_type: " + state);
        }

        @Override
        public void onNetworkQuality(NERtcNetworkQualityInfo[] stats) {
            // Only the first quality entry is logged; a null or empty array logs an empty string.
            Log.e("uiLife", "onUserNetworkQuality: " + (stats != null && stats.length > 0 ? stats[0].toString() : ""));
        }

        @Override
        public void onRemoteVideoMuted(long userId, boolean isVideoAvailable) {
            Log.e("uiLife", "onCameraAvailable_userId: " + userId + ",isVideoAvailable:" + isVideoAvailable);
        }

        @Override
        public void onJoinResult(int errorCode) {
            Log.e("uiLife", "onJoinRoomFailed_errorCode: " + errorCode);
        }

        @Override
        public void onError(int code, String msg, String extra) {
            Log.e("uiLife", "onError_errorCode: " + code + ",userId" + msg + ",errorMsg:" + extra);
        }

        @Override
        public void onError(int code) {
            Log.e("uiLife", "onError_errorCode: " + code);
        }
    };
}
