/*
 * Each test creates accounts with phones no other test uses, plants data on the stub server or in
 * NimServer, signs in, opens the screen as a hosted fragment or a built activity, then waits
 * through waitFor for the asynchronous load before asserting. Assertions read adapter data, the
 * visible texts of a list, or what the server recorded. The order inside each test matters: data
 * planted before signIn is what the signed-in account finds when its screen loads.
 */
package com.melverix.chat.mvp.ui.activity;

import static com.melverix.chat.ChatTestSession.host;
import static com.melverix.chat.ChatTestSession.newUser;
import static com.melverix.chat.ChatTestSession.seed;
import static com.melverix.chat.ChatTestSession.server;
import static com.melverix.chat.ChatTestSession.signIn;
import static com.melverix.chat.ChatTestSession.texts;
import static com.melverix.chat.ChatTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.melverix.chat.R;
import com.melverix.chat.model.dto.PullWiresDto;
import com.melverix.chat.model.event.BgSetEvent;
import com.melverix.chat.mvp.ui.fragment.CallLogFragment;
import com.melverix.chat.mvp.ui.fragment.ChatPageFragment;
import com.melverix.chat.widget.activity.EditNameActivity;
import com.melverix.mine.mvp.ui.activity.MineDetailActivity;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.common.rxbus.RxBus;
import server.User;

/**
 * The chat's other screens, each against the stub server and the IM stand-in: the call history, the secretary's
 * notices, the fate messages, the blind-date live list, the remark name, the folded (collected) messages and the
 * chat background.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    private static String id(User u) {
        // IM account ids are the decimal user ids, as newUser registers them.
        return String.valueOf(u.user_id);
    }

    @Test
    public void callHistoryListsTheEndedCallsWithThePeer() {
        User a = newUser("13800000201", 1, "阿强");
        User b = seed(0);
        signIn(a);
        // the call engine's end record of a video call b did not answer (state 5)
        ChatMsgUtil.sendCustomMessage(2, 5, id(a), id(b), 0, "call-1", 0, 0, 0, false, null);
        // The record is sent while a is signed in, so it is a's call history that should hold it.
        CallLogFragment page = new CallLogFragment();
        host(page);
        // Set after host, once the fragment is attached and its views exist.
        page.setUserVisibleHint(true);
        // Exactly one record: only the call sent above exists for this new account.
        waitFor("the call record", () -> page.adapter.getData().size() == 1);
        assertTrue(page.adapter.getData().get(0).isVideo());
        // The row names the peer b, not a, since a placed the call.
        waitFor("the row drawn", () -> texts(page.binding.recyclerView).contains(b.nickname));
        assertTrue(texts(page.binding.recyclerView).contains("对方未接听"));
    }

    @Test
    public void incomingCallRowsAvatarOpensTheCallersProfile() {
        User a = newUser("13800000219", 1, "阿东");
        User b = seed(0);
        // b signs in first so the record is sent as b; signing in as a then makes the list a's,
        // where the call is incoming.
        signIn(b);
        // b's voice call to a that a did not answer
        ChatMsgUtil.sendCustomMessage(1, 5, id(b), id(a), 0, "call-2", 0, 0, 0, false, null);
        signIn(a);
        CallLogFragment page = new CallLogFragment();
        AppCompatActivity activity = host(page);
        page.setUserVisibleHint(true);
        // One row for the one record; its view is then clicked directly.
        waitFor("the row drawn", () -> page.binding.recyclerView.getChildCount() == 1);
        // Clicking the row's avatar starts MineDetailActivity from the host activity, with the
        // caller b's id as userId.
        page.binding.recyclerView.getChildAt(0).findViewById(R.id.icon).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(id(b), profile.getStringExtra("userId"));
    }

    @Test
    public void secretaryNoticesShowAndTheirUnreadIsCleared() {
        User a = newUser("13800000202", 1, "阿伟");
        signIn(a);
        // The chat page is hosted before the wait; the secretary's conversation has contact id
        // "1".
        host(ChatPageFragment.newInstance(0, true));
        waitFor("the secretary's welcome", () -> NIMClient.getService(MsgService.class)
                .queryRecentContact("1", SessionTypeEnum.P2P) != null);
        // One unread before the notice screen opens, so the later 0 shows opening it cleared the
        // count.
        assertEquals(1, NIMClient.getService(MsgService.class).queryRecentContact("1", SessionTypeEnum.P2P).getUnreadCount());
        ActivityNoticeActivity notices = Robolectric.buildActivity(ActivityNoticeActivity.class,
                new Intent().putExtra("chat_user", "1")).setup().get();
        // The list's toString is searched, so the greeting is found even if it is not a whole
        // entry; it must carry a's nickname.
        waitFor("the notice", () -> texts(notices.recyclerView).toString().contains("欢迎来到这里，阿伟"));
        assertEquals(0, NIMClient.getService(MsgService.class).queryRecentContact("1", SessionTypeEnum.P2P).getUnreadCount());
    }

    @Test
    public void fateMessagesShowWhatThePairSaid() {
        User a = newUser("13800000203", 1, "阿明");
        User b = seed(1);
        NimServer.get().sendText(id(b), id(a), "你好呀");
        // b speaks first and a replies, so index 0 holds b's text and index 1 is marked as a's own
        // with is_mine 1.
        NimServer.get().sendText(id(a), id(b), "你好");
        signIn(a);
        PullWiresDto wire = new PullWiresDto();
        wire.to_user_id = b.user_id;
        wire.to_user_nickname = b.nickname;
        // The screen gets the pair from the PullWiresDto extra; only the peer's id and nickname
        // are filled in.
        FateMsgActivity fate = Robolectric.buildActivity(FateMsgActivity.class,
                new Intent().putExtra("PullWiresDto", wire)).setup().get();
        waitFor("the two messages", () -> fate.fateAdapter.getData().size() == 2);
        assertEquals("你好呀", fate.fateAdapter.getData().get(0).content);
        assertEquals(1, fate.fateAdapter.getData().get(1).is_mine);
    }

    @Test
    public void liveListShowsTheRoomsThereAre() {
        User a = newUser("13800000204", 1, "阿亮");
        User host = seed(2);
        // what live/blind_date/create leaves: the room's IM team with its creator
        NimServer.get().addTeamMember("team_date-7", "date-7", id(host));
        signIn(a);
        LiveHomeActivity live = Robolectric.buildActivity(LiveHomeActivity.class).setup().get();
        waitFor("the room", () -> live.liveHomeAdapter.getData().size() == 1);
        assertEquals("date-7", live.liveHomeAdapter.getData().get(0).channel_name);
        // The room name must begin with the creator's nickname.
        assertTrue(live.liveHomeAdapter.getData().get(0).room_name.startsWith(host.nickname));
    }

    @Test
    public void remarkNameShowsInTheConversationList() {
        User a = newUser("13800000205", 1, "阿飞");
        User b = seed(3);
        NimServer.get().sendText(id(b), id(a), "在吗");
        signIn(a);
        ChatPageFragment page = ChatPageFragment.newInstance(0, true);
        host(page);
        // The row first shows b's nickname, before any remark exists.
        waitFor("b's row", () -> texts(page.recyclerView).contains(b.nickname));

        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class,
                new Intent().putExtra("userId", id(b))).setup().get();
        ((EditText) edit.findViewById(R.id.etName)).setText("小樱桃");
        edit.findViewById(R.id.tvSave).performClick();
        // Saving finishes the edit screen, as its isFinishing shows.
        assertTrue(edit.isFinishing());
        // Called by hand because the page's activity never left the resumed state; the remark must
        // then replace b's name in the list.
        page.onResume();
        waitFor("the remark name", () -> texts(page.recyclerView).contains("小樱桃"));
    }

    @Test
    public void foldedMessagesShowInTheCollection() {
        // a is a woman and c a new man whose message is the only conversation a has.
        User a = newUser("13800000206", 2, "小美");
        User c = newUser("13800000207", 1, "路人甲");
        NimServer.get().sendText(id(c), id(a), "在干嘛");
        signIn(a);
        MsgCollectionActivity collection = Robolectric.buildActivity(MsgCollectionActivity.class).setup().get();
        // The collection screen's first fragment is the ChatPageFragment showing the folded
        // conversations.
        ChatPageFragment folded = (ChatPageFragment) collection.getSupportFragmentManager().getFragments().get(0);
        // Exactly one folded conversation, whose contact is c.
        waitFor("the folded conversation", () -> folded.messageAdapter.getData().size() == 1);
        assertEquals(id(c), folded.messageAdapter.getData().get(0).getContactId());
    }

    @Test
    public void chosenBackgroundIsMarkedAndTold() {
        User a = newUser("13800000208", 1, "阿杰");
        User b = seed(4);
        signIn(a);
        List<String> told = new ArrayList<>();
        // Subscribed before the screen opens, so an event sent while it loads is not missed.
        RxBus.getInstance().toObservable(BgSetEvent.class).subscribe(e -> told.add(e.bg));
        BgSettingActivity screen = Robolectric.buildActivity(BgSettingActivity.class,
                new Intent().putExtra("to_user_id", id(b))).setup().get();
        // The stub server offers three backgrounds.
        waitFor("the backgrounds", () -> screen.adapter.getData().size() == 3);
        screen.choose(screen.adapter.getData().get(1));
        waitFor("the choice told", () -> told.size() == 1);
        // The event carries the chosen background's cover.
        assertEquals(screen.adapter.getData().get(1).cover, told.get(0));
        waitFor("the chosen one marked", () -> screen.adapter.getData().get(1).used == 1);
        // The server keeps the choice under "<a's id>:<b's id>", and the stored value for this
        // pair is 2.
        assertEquals(Integer.valueOf(2), server().chat.chosenBackground.get(a.user_id + ":" + b.user_id));
    }
}
