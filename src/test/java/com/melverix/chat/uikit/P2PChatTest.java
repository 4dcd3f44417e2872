/*
 * Runs the one-to-one chat and the party-room dialog chat end to end against NimServer and the
 * ChatTestSession server. Users and IM state are set up before signIn, then open() builds a fully
 * started P2PMessageActivity. Tests act through the same views a user touches, via type() or popup
 * taps. They poll with has(), which scans the message list panel's items, and then check
 * server-side counters such as intimacy, coins and spending. latestPopup returns whatever popup
 * Robolectric saw last, so each sheet is read right after the tap that showed it.
 */
package com.melverix.chat.uikit;

import static com.melverix.chat.ChatTestSession.newUser;
import static com.melverix.chat.ChatTestSession.seed;
import static com.melverix.chat.ChatTestSession.server;
import static com.melverix.chat.ChatTestSession.signIn;
import static com.melverix.chat.ChatTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.melverix.chat.R;
import com.melverix.common.entity.GiftDto;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Predicate;

import server.User;

/**
 * The one-to-one chat (job 40, P2PMessageActivity with MessageFragment): the history and the peer's info card on
 * opening, a typed text sent (an empty one not), a reply arriving, the tip when the peer has blacked the sender out,
 * a gift that costs the sender its coins, and the "more" sheet blacking the peer out and taking it back.
 */
@RunWith(RobolectricTestRunner.class)
public class P2PChatTest {

    /**
     * Builds and sets up P2PMessageActivity with the peer's user id under the account extra and
     * NimUIKit's common P2P customization.
     */
    public static P2PMessageActivity open(User peer) {
        Intent intent = new Intent().putExtra("account", String.valueOf(peer.user_id))
                .putExtra("customization", NimUIKit.getCommonP2PSessionCustomization());
        return Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
    }

    /**
     * Returns false while messageListPanel is still null, so waitFor can poll it from the moment
     * the activity is built; otherwise it matches any item in the panel.
     */
    static boolean has(P2PMessageActivity chat, Predicate<IMMessage> p) {
        return chat.messageFragment.messageListPanel != null && chat.messageFragment.messageListPanel.items.stream().anyMatch(p);
    }

    /**
     * Sets the input text and presses the send button, so the activity's own checks and send path
     * run exactly as for a user.
     */
    static void type(P2PMessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText(text);
        chat.findViewById(R.id.buttonSendMessage).performClick();
    }

    @Test
    public void historyCardSendReceiveAndEmptyTextNotSent() {
        User a = newUser("13800000121", 1, "阿亮");
        User b = seed(0);
        String as = String.valueOf(a.user_id), bs = String.valueOf(b.user_id);
        NimServer.get().sendText(bs, as, "你好，在吗");
        signIn(a);
        P2PMessageActivity chat = open(b);
        waitFor("the history", () -> has(chat, m -> "你好，在吗".equals(m.getContent())));
        // Opening the chat marks b's conversation read, so the unread count from the seeded text
        // is now 0.
        assertEquals(0, NIMClient.getService(MsgService.class).queryRecentContact(bs, SessionTypeEnum.P2P).getUnreadCount());
        waitFor("b's info card", () -> has(chat, m -> {
            // Only custom messages are parsed into ChatMsg; an info_card whose content includes
            // b's city counts as the card.
            ChatMsg c = m.getMsgType() == MsgTypeEnum.custom ? ChatMsgUtil.parseMessage(m) : null;
            return c != null && "info_card".equals(c.cmd_type) && c.content.contains(b.city);
        }));

        int before = chat.messageFragment.messageListPanel.items.size();
        // Whitespace-only text must add no item, so the list size stays at the count taken just
        // before.
        type(chat, "   ");
        assertEquals(before, chat.messageFragment.messageListPanel.items.size());

        type(chat, "晚上一起吃饭吗");
        waitFor("the text sent", () -> has(chat, m -> "晚上一起吃饭吗".equals(m.getContent())
                && m.getDirect() == MsgDirectionEnum.Out && m.getStatus() == MsgStatusEnum.success));
        // The input box is empty again after a successful send.
        assertEquals("", ((EditText) chat.findViewById(R.id.editTextMessage)).getText().toString());
        // Intimacy is 2 after one text from each side: b's seeded greeting and a's sent text.
        assertEquals(2, server().chat.intimacyOf(a.user_id, b.user_id));
        // The header shows that value with a degree-Celsius suffix, so 2 reads as 2℃.
        waitFor("the intimacy shown", () -> "2℃".equals(chat.messageFragment.intimacyCountText.getText().toString()));

        NimServer.get().sendText(bs, as, "好呀，去哪里");
        waitFor("b's reply", () -> has(chat, m -> "好呀，去哪里".equals(m.getContent()) && m.getDirect() == MsgDirectionEnum.In));
    }

    @Test
    public void blackedOutSenderGetsTheTipAndAGiftCostsCoins() {
        User a = newUser("13800000122", 1, "阿伟");
        User b = seed(1);
        // b puts a on its blacklist before sign-in, so a's first text is refused.
        NimServer.get().setInBlackList(String.valueOf(b.user_id), String.valueOf(a.user_id), true);
        signIn(a);
        P2PMessageActivity chat = open(b);
        type(chat, "在吗");
        String tip = chat.getString(R.string.black_list_send_tip);
        // The refusal appears as a tip message holding the black_list_send_tip string, while the
        // text itself stays in the list with fail status.
        waitFor("the refusal tip", () -> has(chat, m -> m.getMsgType() == MsgTypeEnum.tip && tip.equals(m.getContent())));
        assertTrue(has(chat, m -> "在吗".equals(m.getContent()) && m.getStatus() == MsgStatusEnum.fail));

        // The blacklist is lifted and a is given 100 coins before the gift, so one 10-coin rose
        // leaves 100 − 10 = 90.
        NimServer.get().setInBlackList(String.valueOf(b.user_id), String.valueOf(a.user_id), false);
        server().common.coins.put(a.user_id, 100);
        GiftDto rose = new GiftDto();
        rose.id = 101;
        rose.name = "玫瑰";
        rose.coin = 10;
        chat.messageFragment.sendGift(rose, 1, null, "");
        waitFor("the gift in the chat", () -> has(chat, m -> {
            ChatMsg c = m.getMsgType() == MsgTypeEnum.custom ? ChatMsgUtil.parseMessage(m) : null;
            return c != null && "gift".equals(c.cmd_type) && m.getStatus() == MsgStatusEnum.success;
        }));
        waitFor("the coins taken", () -> server().common.coinsOf(a.user_id) == 90);
        // Only the gift succeeded here, since the earlier text was refused, so intimacy is 1 and
        // mine.spent records the 10 coins.
        assertEquals(1, server().chat.intimacyOf(a.user_id, b.user_id));
        assertEquals(10, (int) server().mine.spent.get(a.user_id));
    }

    @Test
    public void theMoreSheetBlacksThePeerAndTakesItBack() {
        User a = newUser("13800000124", 1, "阿杰");
        User b = seed(3);
        signIn(a);
        P2PMessageActivity chat = open(b);
        chat.findViewById(R.id.toolbar_iv_menu).performClick();
        waitFor("the sheet", () -> latestPopup() != null && latestPopup().findViewById(R.id.lly_black) != null);
        latestPopup().findViewById(R.id.lly_black).performClick();
        com.melverix.common.utils.ClickUtil.clearOperate();
        // The confirm button in the newest popup completes the blacklist; the wait then polls the
        // server until a's list holds b.
        latestPopup().findViewById(R.id.tv_sure1).performClick();
        waitFor("b blacked", () -> NimServer.get().hasBlacked(String.valueOf(a.user_id), String.valueOf(b.user_id)));

        com.melverix.common.utils.ClickUtil.clearOperate();
        chat.findViewById(R.id.toolbar_iv_menu).performClick();
        // The reopened sheet must label the black item as already blacked, which shows it reads
        // the current state. A second tap on that item removes b with no confirm step.
        waitFor("the sheet again", () -> latestPopup().findViewById(R.id.tv_black) != null
                && "已拉黑".equals(((android.widget.TextView) latestPopup().findViewById(R.id.tv_black)).getText().toString()));
        latestPopup().findViewById(R.id.lly_black).performClick();
        waitFor("b taken back", () -> !NimServer.get().hasBlacked(String.valueOf(a.user_id), String.valueOf(b.user_id)));
    }

    /**
     * Returns the content view of the most recent popup window Robolectric recorded for the
     * application, or null when none has been shown yet.
     */
    static android.view.View latestPopup() {
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop == null ? null : pop.getContentView();
    }

    @Test
    public void partyRoomChatIsABottomDialogThatBackCloses() {
        User a = newUser("13800000123", 2, "小暖");
        User b = seed(2);
        signIn(a);
        // A plain AppCompatActivity is the starting screen. start only records an Intent on it,
        // which is then used to build the dialog activity.
        android.app.Activity room = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        PartyChatDetailsActivity.start(room, String.valueOf(b.user_id), NimUIKit.getCommonP2PSessionCustomization(), null, 800);
        Intent started = org.robolectric.Shadows.shadowOf(room).getNextStartedActivity();
        PartyChatDetailsActivity chat = Robolectric.buildActivity(PartyChatDetailsActivity.class, started).setup().get();
        // The height of 800 passed to start travels in the Intent and becomes
        // dialogActivityHeight, and the window is anchored at the bottom.
        assertEquals(800, chat.dialogActivityHeight);
        assertEquals(android.view.Gravity.BOTTOM, chat.getWindow().getAttributes().gravity);

        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("房间里见");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        waitFor("the text sent", () -> chat.messageFragment.messageListPanel.items.stream()
                .anyMatch(m -> "房间里见".equals(m.getContent()) && m.getStatus() == MsgStatusEnum.success));
        // Pressing back finishes the dialog activity.
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }
}
