/*
 * Builds, sends, stores and reads custom NIM messages whose attachment carries a ChatMsg
 * serialized with fastjson, and turns tip text with link markup into clickable spans. Call
 * records, call requests and gifts are each built into a ChatMsg whose content is itself a json
 * string. createChatMessage wraps that ChatMsg, and send applies the push settings of
 * appendPushConfig before reporting the SDK outcome through OnMessageListener. Busy-call records
 * and info cards are instead marked successful and are not sent. The parse methods reverse the
 * packing by unwrapping nested or Base64 bodies, and they return null on any failure; the class
 * holds no state and every member is static.
 */
package com.netease.nim.uikit.common;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melverix.common.utils.CommonUtil;
import com.netease.nim.uikit.business.extension.DefaultCustomAttachment;
import com.netease.nim.uikit.common.util.Base64;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义消息：附件为 {"type":1,"body":ChatMsg 的 json}（服务端下发的也有 body 为 Base64 的），
 * ChatMsg 的 cmd / cmd_type 说明种类，content 为该种类的 json。发送结果的 code 同云信：200 成功。
 */
public class ChatMsgUtil {

    /**
     * Reported to OnMessageListener when the send succeeds; on failure the SDK's own code is
     * passed through instead.
     */
    public static final int CODE_SUCCESS = 200;
    /**
     * Reported when the send raises an exception rather than returning a code, so callers can tell
     * it apart from any SDK failure code.
     */
    public static final int CODE_EXCEPTION = -1;
    /**
     * 提示文字中的链接：[文字](链接)
     */
    private static final Pattern LINK = Pattern.compile("\\[([^\\]]*)\\](\\([^)]*\\))");
    /**
     * Used by getTipContent when color is empty or when Color.parseColor rejects it.
     */
    private static final int DEFAULT_LINK_COLOR = Color.parseColor("#FF5E8A");

    /**
     * 自定义消息的发送结果
     */
    public interface OnMessageListener {
        /**
         * Called by every send path here, not only gifts: code is CODE_SUCCESS, the SDK failure
         * code or CODE_EXCEPTION, and message is the same object that was sent.
         */
        void onGiftListener(int code, IMMessage message);
    }

    /**
     * 提示文字中的链接被点击，link 为括号里的部分，例 "(laiyu://close)"
     */
    public interface OnSelectListener {
        /**
         * Receives group 2 of the link match, so the surrounding parentheses are included.
         */
        void onClick(String link);

        /**
         * 文字拼好之后
         */
        default void onLoadSpan(SpannableStringBuilder builder, String text) {
        }
    }

    /**
     * 自定义消息的附件内容：ChatMsg 的 json
     */
    public static String packChatMsg(ChatMsg chatMsg) {
        // Produces the string that createChatMessage stores in the DefaultCustomAttachment;
        // parseMessage reads it back.
        return JSON.toJSONString(chatMsg);
    }

    /**
     * Prefers the raw attachment string; if that is empty but an attachment object exists, the
     * json from toJson(false) is parsed instead. A null message, or one with neither, yields null.
     */
    public static ChatMsg parseMessage(IMMessage message) {
        if (message == null) {
            return null;
        }
        String attach = message.getAttachStr();
        if (TextUtils.isEmpty(attach) && message.getAttachment() != null) {
            attach = message.getAttachment().toJson(false);
        }
        return parseMessage(attach);
    }

    /**
     * 附件的 json：body 为 ChatMsg 的 json、Base64 的 ChatMsg，或又一层附件 json
     */
    public static ChatMsg parseMessage(String attach) {
        if (TextUtils.isEmpty(attach)) {
            return null;
        }
        try {
            JSONObject object = JSON.parseObject(attach);
            if (object == null) {
                return null;
            }
            // Without a body key, the object itself is taken as the ChatMsg; this is also where
            // the recursion below ends.
            if (!object.containsKey("body")) {
                return object.toJavaObject(ChatMsg.class);
            }
            String body = object.getString("body");
            if (TextUtils.isEmpty(body)) {
                return null;
            }
            // A body that begins with a brace is json again, either a ChatMsg or one more wrapper,
            // so the same method parses it. For example, {"type":1,"body":"{\"cmd\":\"gift\"}"}
            // recurses once, and the inner object has no body key, so it maps straight to ChatMsg.
            if (body.trim().startsWith("{")) {
                return parseMessage(body);
            }
            // Any other body is treated as Base64-encoded ChatMsg json; a decoding or mapping
            // error lands in the catch below and gives null.
            return JsonUtil.parseObject(Base64.decode(body), ChatMsg.class);
        } catch (Exception e) {
            // Every parse failure is swallowed, so callers only ever see null for unreadable
            // input.
            return null;
        }
    }

    /**
     * 消息扩展中带的 ChatMsg json（如亲密度）
     */
    public static ChatMsg parseAttachMessage(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Unlike parseMessage, this does no body unwrapping: the string must already be
            // ChatMsg json.
            return JsonUtil.parseObject(json, ChatMsg.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 自定义消息：附件类型为 text，收到时 CustomAttachParser 原样保留附件（ChatMsg 的 cmd 说明种类）
     */
    public static IMMessage createChatMessage(String sessionId, SessionTypeEnum sessionType, ChatMsg chatMsg) {
        // chatMsg.content is also passed as the message's content argument, while the whole packed
        // ChatMsg goes into the attachment; a null chatMsg throws here.
        return MessageBuilder.createCustomMessage(sessionId, sessionType, chatMsg.content, new DefaultCustomAttachment(packChatMsg(chatMsg)));
    }

    /**
     * Push settings are applied before the message reaches MsgService so they are part of what is
     * sent; with a null listener the outcome is silent.
     */
    private static void send(IMMessage message, OnMessageListener listener) {
        appendPushConfig(message);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (listener != null) {
                    listener.onGiftListener(CODE_SUCCESS, message);
                }
            }

            @Override
            public void onFailed(int code) {
                if (listener != null) {
                    listener.onGiftListener(code, message);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (listener != null) {
                    listener.onGiftListener(CODE_EXCEPTION, message);
                }
            }
        });
    }

    /**
     * 推送：显示推送，不带昵称
     */
    public static void appendPushConfig(IMMessage message) {
        // An existing config is reused so the settings already on it are kept; only the two push
        // flags are forced.
        CustomMessageConfig config = message.getConfig() != null ? message.getConfig() : new CustomMessageConfig();
        config.enablePush = true;
        config.enablePushNick = false;
        message.setConfig(config);
    }

    /**
     * 通话记录的 ChatMsg：cmd 为 voice_call / video_call，content 为 CallMsg
     */
    public static ChatMsg buildCallMsg(int callType, int state, String from, String to, long channelId, String callId,
                                       int duration, int closeType, int toUserIsOnline, boolean isMatch) {
        ChatMsg.CallMsg callMsg = new ChatMsg.CallMsg();
        callMsg.state = state;
        callMsg.type = isMatch ? "match" : "";
        // Falls back to the channel id as text when no call id is given; for example, callId ""
        // and channelId 12345 give call_id "12345".
        callMsg.call_id = TextUtils.isEmpty(callId) ? String.valueOf(channelId) : callId;
        callMsg.answer_time = duration;
        callMsg.close_type = closeType;
        callMsg.to_user_is_online = toUserIsOnline;
        ChatMsg chatMsg = new ChatMsg();
        // Only callType 2 maps to video_call; every other value, including 0, becomes voice_call,
        // while type keeps the raw number.
        chatMsg.cmd = callType == 2 ? "video_call" : "voice_call";
        chatMsg.cmd_type = "call";
        chatMsg.from = from;
        chatMsg.to = to;
        chatMsg.type = callType;
        // content holds CallMsg as a json string inside the ChatMsg, so it is serialized a second
        // time when packChatMsg runs.
        chatMsg.content = JSON.toJSONString(callMsg);
        return chatMsg;
    }

    /**
     * 发送通话记录消息给 to。state：拒绝、结束等；duration 为通话秒数
     */
    public static void sendCustomMessage(int callType, int state, String from, String to, long channelId, String callId,
                                         int duration, int closeType, int toUserIsOnline, boolean isMatch, OnMessageListener listener) {
        ChatMsg chatMsg = buildCallMsg(callType, state, from, to, channelId, callId, duration, closeType, toUserIsOnline, isMatch);
        // The P2P session is with to, so the record lands in the conversation with the other
        // party.
        send(createChatMessage(to, SessionTypeEnum.P2P, chatMsg), listener);
    }

    /**
     * 通话中收到的呼叫：只在本地保存一条占线的通话记录，不发出
     */
    public static void insertCallBusyMessage(int callType, int state, String from, String to, long channelId, String callId,
                                             int duration, int closeType, int toUserIsOnline, boolean isMatch) {
        ChatMsg chatMsg = buildCallMsg(callType, state, from, to, channelId, callId, duration, closeType, toUserIsOnline, isMatch);
        IMMessage message = createChatMessage(to, SessionTypeEnum.P2P, chatMsg);
        // Marked successful so the local record shows as delivered even though it is never sent.
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    /**
     * 呼叫 to：发出呼叫指令（state 0 的通话消息）。服务端的回调扩展带回 call_id、频道和 token，CallManager 据此打开通话页（拨出）；
     * 没有回调扩展即呼叫不成（对方忙）
     */
    public static void callMessage(int callType, String from, String to, String matchType, boolean isMatch, boolean closeFace) {
        // Returns with no message and no callback whenever callOuting is true.
        if (callOuting()) {
            return;
        }
        ChatMsg chatMsg = buildCallMsg(callType, 0, from, to, 0, "", 0, 0, 0, isMatch);
        // The content is parsed back into a CallMsg so type and closeFace can be changed after
        // buildCallMsg, then serialized again below; a non-empty matchType replaces the "match" or
        // "" that isMatch set.
        ChatMsg.CallMsg callMsg = JSON.parseObject(chatMsg.content, ChatMsg.CallMsg.class);
        if (!TextUtils.isEmpty(matchType)) {
            callMsg.type = matchType;
        }
        callMsg.closeFace = closeFace;
        chatMsg.content = JSON.toJSONString(callMsg);
        // Sent without a listener, so this method reports nothing about success.
        send(createChatMessage(to, SessionTypeEnum.P2P, chatMsg), null);
    }

    /**
     * 是否正在通话
     */
    public static boolean callOuting() {
        // Uses canCall from the imported com.melverix CommonUtil, not the CommonUtil in this
        // package.
        return !CommonUtil.canCall();
    }

    /**
     * 礼物消息：content 为 ChatMsg.Gift
     */
    public static void sendGiftMessage(SessionTypeEnum sessionType, String from, String sessionId, int isChooseNum, int cate,
                                       int tagValue, int giftId, int coin, String name, String image, int animationType,
                                       String animation, List<String> animations, int combo, String ext, int num,
                                       String scene, String toUserIds, String contentId, List<String> giftMessageNum,
                                       OnMessageListener listener) {
        ChatMsg.AccostGift info = new ChatMsg.AccostGift();
        info.id = giftId;
        info.tag_value = tagValue;
        info.name = name;
        info.image = image;
        info.animation = animation;
        info.animations = animations;
        info.animationType = animationType;
        info.from_user_id = from;
        ChatMsg.Gift gift = new ChatMsg.Gift();
        gift.gift_info = info;
        gift.gift_num = num;
        // When giftMessageNum is null the recipients default to a one-item list holding sessionId;
        // a non-null list, even an empty one, is used as it is.
        gift.to = giftMessageNum != null ? giftMessageNum : Collections.singletonList(sessionId);
        gift.animation = animation;
        gift.animations = animations;
        gift.ext = ext;
        ChatMsg chatMsg = new ChatMsg();
        // The scene string becomes cmd, while cmd_type is always "gift".
        chatMsg.cmd = scene;
        chatMsg.cmd_type = "gift";
        chatMsg.from = from;
        chatMsg.to = sessionId;
        chatMsg.content = JSON.toJSONString(gift);
        send(createChatMessage(sessionId, sessionType, chatMsg), listener);
    }

    /**
     * 资料卡：对方 userId 的卡片，显示在与 account 的会话里（只在本地）
     */
    public static IMMessage buildInfoCardMessage(String userId, String account, ChatMsg.InfoCard infoCard) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.cmd = "info_card";
        chatMsg.cmd_type = "info_card";
        chatMsg.from = userId;
        chatMsg.to = account;
        chatMsg.content = JSON.toJSONString(infoCard);
        IMMessage message = createChatMessage(account, SessionTypeEnum.P2P, chatMsg);
        // Only built and marked successful here; this method neither sends nor saves it.
        message.setStatus(MsgStatusEnum.success);
        return message;
    }

    /**
     * 提示文字：[文字](链接) 显示为可点的文字，color 为链接颜色（空时用默认色）
     */
    public static SpannableStringBuilder getTipContent(String content, String color, OnSelectListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null content returns an empty builder without calling onLoadSpan.
        if (content == null) {
            return builder;
        }
        int linkColor = DEFAULT_LINK_COLOR;
        if (!TextUtils.isEmpty(color)) {
            try {
                // A color string that cannot be parsed falls back silently to the default color.
                linkColor = Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
            }
        }
        // LINK matches [text](link): group 1 is the bracket text, which may be empty, and group 2
        // is the link with its parentheses.
        Matcher matcher = LINK.matcher(content);
        int last = 0;
        // Walks the matches left to right, copying the plain text between them and replacing each
        // markup with only its text. For example, "Go [top](x) now" gives "Go top now", with a
        // span over "top" (3 to 6) whose click passes "(x)".
        while (matcher.find()) {
            builder.append(content, last, matcher.start());
            String text = matcher.group(1);
            String link = matcher.group(2);
            int start = builder.length();
            builder.append(text);
            // A final copy is needed because linkColor is reassigned above and so cannot be
            // captured by the anonymous span.
            final int spanColor = linkColor;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onClick(link);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(spanColor);
                    // Link text is drawn in the chosen color with no underline.
                    ds.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // last moves past the whole markup, so the next plain-text copy starts after the
            // closing parenthesis.
            last = matcher.end();
        }
        // Copies the tail after the last match, or the whole content when nothing matched.
        builder.append(content, last, content.length());
        if (listener != null) {
            listener.onLoadSpan(builder, content);
        }
        return builder;
    }
}
