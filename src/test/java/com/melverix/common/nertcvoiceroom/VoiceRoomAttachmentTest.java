/*
 * Sends two custom P2P messages from one account and reads them as the other account.
 * CustomAttachParser is registered on the message service, so both sides turn stored attachment
 * data back into objects. Login switches accounts on the same client, so the sender logs out
 * before the receiver logs in.
 */
package com.melverix.common.nertcvoiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melverix.common.nertcvoiceroom.model.custom.CustomAttachParser;
import com.melverix.common.nertcvoiceroom.model.custom.CustomAttachment;
import com.melverix.common.nertcvoiceroom.model.custom.MusicControl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Voice-room custom messages: what one account sends, the other gets back as the same attachment. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomAttachmentTest {

    @Test
    public void customAttachmentsCrossAccountsThroughTheParser() {
        NIMClient.init(RuntimeEnvironment.getApplication(), null, null);
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Registered before any send, so sending packs and the later query parses through the same
        // parser.
        msgService.registerCustomAttachmentParser(new CustomAttachParser());

        login("vr-a", "ta");
        msgService.sendMessage(MessageBuilder.createCustomMessage("vr-b", SessionTypeEnum.P2P, new MusicControl(4, "vr-a")), false);
        // an attachment of a type the parser does not know
        msgService.sendMessage(MessageBuilder.createCustomMessage("vr-b", SessionTypeEnum.P2P, new CustomAttachment(9) {
            @Override
            public void parseData(JSONObject data) {
            }

            @Override
            public JSONObject packData() {
                return null;
            }
        }), false);
        NIMClient.getService(AuthService.class).logout();

        login("vr-b", "tb");
        // With the final argument true the two messages come back oldest first, so index 0 is the
        // MusicControl sent first.
        List<IMMessage> got = msgService.queryMessageListExBlock(
                MessageBuilder.createEmptyMessage("vr-a", SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 10, true);
        assertEquals(2, got.size());
        MusicControl music = (MusicControl) got.get(0).getAttachment();
        assertEquals(4, music.getType());
        // operator carries the sending account that was given to MusicControl's constructor.
        assertEquals("vr-a", music.operator);
        assertNull(got.get(1).getAttachment());
        // Both messages count as unread because B only queries them and never marks the session
        // read.
        assertEquals(2, msgService.queryRecentContact("vr-a", SessionTypeEnum.P2P).getUnreadCount());
    }

    private static void login(String account, String token) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token));
        // Runs the posted login work so the account is signed in before the caller sends or
        // queries.
        ShadowLooper.idleMainLooper();
    }
}
