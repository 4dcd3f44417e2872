/*
 * Runs the family chat against NimServer teams and the family API. Team members are added before
 * signIn, then open() builds TeamMessageActivity for the team id. The first test covers the title,
 * a plain send, a mention, the dice and the welcome pop in one session. Each step is confirmed by
 * polling the message panel with has(). The second test signs in twice: first as the head to mute
 * a member through the API, then as that member to see the send refused.
 */
package com.melverix.chat.uikit;

import static com.melverix.chat.ChatTestSession.newUser;
import static com.melverix.chat.ChatTestSession.seed;
import static com.melverix.chat.ChatTestSession.signIn;
import static com.melverix.chat.ChatTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.melverix.chat.R;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.RetrofitManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;
import java.util.function.Predicate;

import app.common.rxbus.RxBus;
import server.User;

/**
 * The family chat (job 41, TeamMessageActivity with TeamMessageFragment): the family's name, a text to the family, an
 * @-mention of a member, the dice game's result drawn by the server, the welcome pop's greeting, and a member the head
 * muted refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamChatTest {

    /**
     * Opens TeamMessageActivity with the team id under the account extra and NimUIKit's common
     * team customization.
     */
    static TeamMessageActivity open(String team) {
        Intent intent = new Intent().putExtra("account", team)
                .putExtra("customization", NimUIKit.getCommonTeamSessionCustomization());
        return Robolectric.buildActivity(TeamMessageActivity.class, intent).setup().get();
    }

    /**
     * Takes BaseMessageActivity, so these helpers work for any chat screen that has a
     * messageFragment.
     */
    static boolean has(BaseMessageActivity chat, Predicate<IMMessage> p) {
        return chat.messageFragment.messageListPanel != null && chat.messageFragment.messageListPanel.items.stream().anyMatch(p);
    }

    static void type(BaseMessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText(text);
        chat.findViewById(R.id.buttonSendMessage).performClick();
    }

    static String id(User u) {
        return String.valueOf(u.user_id);
    }

    @Test
    public void textMentionDiceAndWelcome() {
        User a = newUser("13800000131", 1, "阿峰");
        User b = seed(0);
        // Both users join team 1001 on NimServer before sign-in, so the family and its name exist
        // when the chat opens.
        NimServer.get().addTeamMember("1001", "甜蜜家族", id(a));
        NimServer.get().addTeamMember("1001", "甜蜜家族", id(b));
        signIn(a);
        TeamMessageActivity chat = open("1001");
        assertEquals("甜蜜家族", ((android.widget.TextView) chat.findViewById(R.id.toolbar_team_title)).getText().toString());

        type(chat, "大家好");
        waitFor("the text in the family", () -> has(chat, m -> "大家好".equals(m.getContent())
                && m.getDirect() == MsgDirectionEnum.Out && m.getStatus() == MsgStatusEnum.success));

        EditText edit = chat.findViewById(R.id.editTextMessage);
        // The input is emptied first, so the mention is inserted at index 0 and the sent content
        // is exactly "@" + nickname + " " + the appended text.
        edit.setText("");
        chat.messageFragment.aitManager.addAitMemberAndNotify(id(b), b.nickname, 2, 0, true);
        edit.append("一起玩吗");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        // The mention travels in the remote extension under member, as a one-element list holding
        // b's id.
        waitFor("the mention sent", () -> has(chat, m -> m.getContent() != null && m.getContent().equals("@" + b.nickname + " 一起玩吗")
                && m.getRemoteExtension() != null && Collections.singletonList(id(b)).equals(m.getRemoteExtension().get("member"))));

        // The server draws the dice result; the check accepts a custom GIF attachment with
        // animType 2 and a random value from 1 to 6.
        chat.messageFragment.sendFamilyAction(1);
        waitFor("the dice", () -> has(chat, m -> {
            ChatMsg.MsgGIF gif = m.getMsgType() == MsgTypeEnum.custom ? JsonUtil.parseObject(m.getAttachStr(), ChatMsg.MsgGIF.class) : null;
            return gif != null && gif.animType == 2 && gif.random >= 1 && gif.random <= 6;
        }));

        // Posting CommonEvent 1037 with a JSON msg through RxBus makes the fragment show the
        // welcome pop; its button then sends that msg as a text.
        RxBus.getInstance().post(new CommonEvent(1037, "{\"msg\":\"欢迎新人～\"}"));
        waitFor("the welcome pop", () -> chat.messageFragment.welcomeToFamilyPopWindow != null
                && chat.messageFragment.welcomeToFamilyPopWindow.isShowing());
        chat.messageFragment.welcomeToFamilyPopWindow.findViewById(R.id.welcome_btn).performClick();
        waitFor("the greeting", () -> has(chat, m -> "欢迎新人～".equals(m.getContent())));
    }

    @Test
    public void aMemberTheHeadMutedIsRefused() {
        User head = newUser("13800000132", 2, "族长小美");
        User a = newUser("13800000133", 1, "阿成");
        NimServer.get().addTeamMember("1002", "星光家族", id(head));
        NimServer.get().addTeamMember("1002", "星光家族", id(a));
        signIn(head);
        // Still signed in as the head, the mute call through the family API returns TRUE in its
        // data, and NimServer then reports a muted in team 1002.
        assertEquals(Boolean.TRUE, RetrofitManager.getInstance().createFamilyApi(PublicService.class)
                .muteUser(1002, a.user_id, 1, 1).blockingFirst().getData());
        assertTrue(NimServer.get().isMuted("1002", id(a)));

        // Signing in as a switches the session, so the chat opens as the muted member and the
        // typed text ends with fail status.
        signIn(a);
        TeamMessageActivity chat = open("1002");
        type(chat, "为什么禁言我");
        waitFor("the text refused", () -> has(chat, m -> "为什么禁言我".equals(m.getContent()) && m.getStatus() == MsgStatusEnum.fail));
    }
}
