/*
 * Logs in as 1001, sends a video-call record to 1002 through ChatMsgUtil.sendCustomMessage, then
 * logs in as 1002 and reads the last P2P message from 1001. It checks that cmd, cmd_type, the
 * recipient and the CallMsg fields state, call_id and answer_time come back as they were sent.
 */
package com.netease.nim.uikit.common;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.business.extension.CustomAttachParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * A call record sent as a custom message reaches the peer and reads back as the same ChatMsg, both
 * from the message and from its attachment (the two ways the app reads it).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMsgUtilTest {

    @Test
    public void aCallRecordSentToThePeerReadsBackAsTheSameCommand() {
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Registered before anything is sent or queried, so that the custom attachment of the
        // message read back is built through CustomAttachParser.
        msgService.registerCustomAttachmentParser(new CustomAttachParser());
        // Logs in as the sender, 1001, which matches the from argument of the send below.
        NIMClient.getService(AuthService.class).login(new LoginInfo("1001", "t1001"));
        List<Integer> codes = new ArrayList<>();
        // a video call of 35 seconds that ended normally
        ChatMsgUtil.sendCustomMessage(2, 10, "1001", "1002", 77L, "call-9", 35, 0, 2, false, (code, message) -> codes.add(code));
        // Runs what is queued on the main looper, so that a callback delivered there has run
        // before codes is checked.
        ShadowLooper.idleMainLooper();
        // Exactly one callback, carrying CODE_SUCCESS; a second call or any other code fails the
        // test.
        assertEquals(List.of(ChatMsgUtil.CODE_SUCCESS), codes);

        // The login switches to the recipient, so the P2P session is looked up by the peer, 1001.
        NIMClient.getService(AuthService.class).login(new LoginInfo("1002", "t1002"));
        IMMessage received = msgService.queryLastMessage("1001", SessionTypeEnum.P2P);
        for (ChatMsg chatMsg : new ChatMsg[]{ChatMsgUtil.parseMessage(received),
                ChatMsgUtil.parseMessage(received.getAttachment().toJson(true))}) {
            assertEquals("video_call", chatMsg.cmd);
            assertEquals("call", chatMsg.cmd_type);
            assertEquals("1002", chatMsg.to);
            // content carries the call details as a JSON string of its own, so it is parsed a
            // second time into a CallMsg.
            ChatMsg.CallMsg call = JSON.parseObject(chatMsg.content, ChatMsg.CallMsg.class);
            assertEquals(10, call.state);
            assertEquals("call-9", call.call_id);
            assertEquals(35, call.answer_time);
        }
    }
}
