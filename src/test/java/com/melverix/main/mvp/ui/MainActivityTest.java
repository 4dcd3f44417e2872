/*
 * Exercises MainActivity against StubBackend and NimServer. The tests cover the path from
 * SplashActivity into the five tabs, the daily sign-in popup, the system accost, income and
 * pending accost popups, and routing from notification intents, push taps and a stored call
 * invite. They also cover the update download and install, and the back-key exit prompt. Each test
 * makes a fresh user and builds the activity through open or fromSplash, both of which store the
 * controller that close destroys. Popups are read as the shadow application's latest popup window,
 * and started screens are popped one at a time from its queue of start intents.
 */
package com.melverix.main.mvp.ui;

import static com.melverix.chat.ChatTestSession.newUser;
import static com.melverix.chat.ChatTestSession.seed;
import static com.melverix.chat.ChatTestSession.signIn;
import static com.melverix.chat.ChatTestSession.waitFor;
import static com.melverix.common.CommonTestSession.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.common.entity.IncomeBean;
import com.melverix.common.entity.SystemAccostDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.push.MixPushActivity;
import com.melverix.common.push.MyMixPushMessageHandler;
import com.melverix.common.event.UpdateEvent;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.widget.pop.OneKeyAccostPopWindowNew;
import com.melverix.main.R;
import com.melverix.main.widget.AccostPopWindow;
import com.melverix.meetchat.SplashActivity;
import com.melverix.trend.mvp.ui.fragment.CustomTrendFragment;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.zip.ZipFile;

import app.common.rxbus.RxBus;
import server.User;

/**
 * The tab shell (job 3) as the start reaches it, the daily sign-in it prompts (job 4), the update it offers
 * (job 8), its exit prompt (job 9), the system accost and income prompts (job 10) and what it opens from a
 * notification or a push (job 11).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by open, fromSplash or a test that builds the activity itself; close destroys whatever
     * it holds.
     */
    private ActivityController<MainActivity> controller;

    /** Frames every 16 ms of the app's clock, as on a device (the accost popup's pulse never ends). */
    @Before
    public void frames() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** The screen goes as the app's process would end: its subscriptions to the app's events with it. */
    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private MainActivity fromSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // The splash picks the next screen; its start is caught, not followed, so MainActivity is
        // then built by hand from the splash's own intent with its extras.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        return controller.get();
    }

    private static void tap(MainActivity main, int id) {
        // Resets ClickUtil before each tap. The second trend tap below skips this, so it lands
        // right after the first.
        ClickUtil.clearOperate();
        main.findViewById(id).performClick();
    }

    @Test
    public void aSavedSessionOpensTheFiveTabsEachWithItsData() {
        User a = newUser("13800000301", 1, "阿明");
        // Sent before sign-in, so the message is waiting unread when the message tab loads.
        NimServer.get().sendText(String.valueOf(seed(0).user_id), String.valueOf(a.user_id), "你好呀");
        signIn(a);
        // Saved along with the session before the splash starts, so both are in place when the
        // splash chooses where to go.
        SPUtils.put("is_complete_info", 1);
        MainActivity main = fromSplash();
        View root = main.getWindow().getDecorView();
        assertEquals(5, main.fragments.size());
        TextView home = main.findViewById(R.id.tv_home);
        // The current tab's label is bold. Once the mine tab is chosen, the home label turns
        // normal.
        assertEquals(Typeface.BOLD, home.getTypeface().getStyle());

        waitFor("the home feed", () -> findText(root, seed(0).nickname) != null);
        tap(main, R.id.btn_trend);
        waitFor("the trends", () -> findText(root, "西湖边走了一下午，风很舒服") != null);
        assertEquals(1, main.currentTab);
        CustomTrendFragment discover = main.trendFragment.discoverFragment;
        // Scrolled to the last item so the second tap has a non-zero position to bring back to the
        // top.
        discover.recyclerView.scrollToPosition(discover.recyclerView.getAdapter().getItemCount() - 1);
        waitFor("the list scrolled down", () -> discover.layoutManager.findFirstVisibleItemPosition() > 0);
        main.findViewById(R.id.btn_trend).performClick();   // a second tap at once: back to the top
        waitFor("the top of the trends", () -> discover.layoutManager.findFirstVisibleItemPosition() == 0);
        tap(main, R.id.btn_video);
        // The video tab is checked only by page index 2, with no data to wait for.
        assertEquals(2, main.viewPager.getCurrentItem());
        tap(main, R.id.btn_message);
        waitFor("the conversation", () -> findText(root, "你好呀") != null);
        // One unread message from the seeded user gives a badge of 1.
        waitFor("the unread badge", () -> "1".contentEquals(main.unreadBadge.getText()));
        tap(main, R.id.btn_mine);
        waitFor("my profile", () -> findText(root, "阿明") != null);
        assertEquals(4, main.currentTab);
        assertEquals(Typeface.NORMAL, home.getTypeface().getStyle());
        // the tab taps are logged
        waitFor("the taps logged", () -> StubBackend.server.main.behaviorLog.size() == 5);

        // the chat tab's batch delete: its bar over the tabs; deleting hides it
        RxBus.getInstance().post(new CommonEvent(1021));
        // Checked right after posting, with no wait, so the bar is shown on the posting thread.
        assertEquals(View.VISIBLE, main.chatBottomView.getVisibility());
        main.findViewById(R.id.bot_del).performClick();
        assertEquals(View.GONE, main.chatBottomView.getVisibility());
    }

    private MainActivity open(User u) {
        signIn(u);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static PopupWindow popup() {
        // Only the most recently shown popup, so after each step it returns whichever window that
        // step opened.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theServersSignInPromptSignsOnceADay() {
        User a = newUser("13800000302", 1, "阿杰");
        MainActivity main = open(a);
        StubBackend.server.main.push(a.user_id, "show_sign", "default", "");
        waitFor("the sign-in popup", () -> main.signInPopup != null && main.signInPopup.isShowing());
        View signIn = popup().getContentView();
        // Waits for the week's entries to load, which the seventh day's label shows.
        waitFor("the week", () -> findText(signIn, "第7天") != null);
        signIn.findViewById(R.id.tv_sign).performClick();
        // popup() now returns the reward popup the sign-in opened, not the sign-in popup.
        waitFor("the reward", () -> popup() != null && findText(popup().getContentView(), "获得10金币") != null);
        // The one sign-in adds 10 coins to the server's balance for a.
        assertEquals(10, StubBackend.server.common.coinsOf(a.user_id));
        waitFor("the sign-in popup closed", () -> !main.signInPopup.isShowing());

        // Called directly, not through the popup, as a second sign-in on the same day; the balance
        // must stay at 10.
        main.onSignClicked();   // again the same day
        waitFor("the refusal", () -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, StubBackend.server.common.coinsOf(a.user_id));
    }

    @Test
    public void theSystemAccostTheIncomePromptAndThePendingAccosts() {
        User a = newUser("13800000304", 1, "阿强");
        MainActivity main = open(a);
        User first = seed(0);
        UpdateEvent event = new UpdateEvent();
        event.alert_accost = JSON.parseObject("{\"accost_from\":6,\"button\":\"一键搭讪\",\"gift_info\":{\"gift\":{\"animation\":\"home_accost.json\"}},"
                + "\"alert_accost_list\":[{\"user_id\":" + first.user_id + ",\"nickname\":\"" + first.nickname + "\"},"
                + "{\"user_id\":" + seed(1).user_id + ",\"nickname\":\"" + seed(1).nickname + "\"}]}", SystemAccostDto.class);
        event.limit_time_income = new IncomeBean();
        event.limit_time_income.setHtml("<p>收益限时涨</p>");
        // Both prompts come from one UpdateEvent on RxBus. The income prompt shows first, and the
        // accost popup is showing only after the income prompt's sure button is clicked.
        RxBus.getInstance().post(event);

        // Recognised by its WebView, because popup() can still return an earlier window until this
        // one shows.
        waitFor("the income prompt", () -> popup() != null && popup().getContentView().findViewById(R.id.webView) != null);
        View income = popup().getContentView();
        WebView page = income.findViewById(R.id.webView);
        // The HTML is loaded as data with a base URL, and the shadow keeps the last such call.
        assertEquals("<p>收益限时涨</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        income.findViewById(R.id.sure_btn).performClick();

        AccostPopWindow accost = main.getP().accostPop;
        assertTrue(accost.isShowing());
        // Fails only if confirm is enabled while the first user is already selected. After the
        // single tap below, confirm is enabled and only she is accosted, not the second user.
        assertFalse(accost.confirmLayout.isEnabled() && accost.userAdapter.getData().get(0).isSelected());
        waitFor("the users", () -> accost.userList.findViewHolderForAdapterPosition(0) != null);
        accost.userList.findViewHolderForAdapterPosition(0).itemView.performClick();   // the first user only
        assertTrue(accost.confirmLayout.isEnabled());
        accost.confirmLayout.performClick();
        waitFor("the accost", () -> "一键搭讪成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StubBackend.server.home.accosted(a.user_id, first.user_id));
        assertFalse(StubBackend.server.home.accosted(a.user_id, seed(1).user_id));

        // the server's pending accosts: shown at once on the home tab
        StubBackend.server.main.push(a.user_id, "accost_popup", "default",
                "[{\"user_id\":" + seed(2).user_id + ",\"nickname\":\"" + seed(2).nickname + "\"}]");
        waitFor("the pending accosts", () -> main.oneKeyAccostPopup != null && main.oneKeyAccostPopup.isShowing());
        // The pending list goes into oneKeyAccostPopup, and accostPopups stays null.
        assertNull(main.accostPopups);
        // a tap ticks her; the send stays off until a greeting is chosen from the quick accost's list
        OneKeyAccostPopWindowNew pending = main.oneKeyAccostPopup;
        RecyclerView users = pending.findViewById(R.id.recy), texts = pending.findViewById(R.id.recy2);
        waitFor("her row", () -> users.findViewHolderForAdapterPosition(0) != null);
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(pending.accostButton.isEnabled());
        pending.textButton.performClick();
        // The greeting list fills only after textButton is clicked.
        waitFor("the greetings", () -> texts.findViewHolderForAdapterPosition(0) != null);
        texts.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(pending.accostButton.isEnabled());
        // Reset just before the send so the click right after the taps above is not skipped by
        // ClickUtil.
        ClickUtil.clearOperate();
        pending.accostButton.performClick();
        waitFor("the greeting", () -> "一键打招呼成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StubBackend.server.home.accosted(a.user_id, seed(2).user_id));
    }

    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent notified(String sessionId, SessionTypeEnum type) {
        // An empty message for the given session rides under the same extra that
        // MyMixPushMessageHandler defines for notification content.
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MyMixPushMessageHandler.EXTRA_NOTIFY_CONTENT, MessageBuilder.createEmptyMessage(sessionId, type, 0));
    }

    @Test
    public void aNotificationOrAPushOpensItsScreen() throws Exception {
        User a = newUser("13800000305", 1, "阿亮");
        String her = String.valueOf(seed(0).user_id);
        signIn(a);
        // Started with the notification intent, the screen opens the P2P chat during setup, so the
        // start is in the queue with no wait.
        controller = Robolectric.buildActivity(MainActivity.class, notified(her, SessionTypeEnum.P2P)).setup();
        Intent chat = nextStarted();
        assertEquals("com.melverix.chat.uikit.P2PMessageActivity", chat.getComponent().getClassName());
        assertEquals(her, chat.getStringExtra("account"));
        controller.newIntent(notified("7001", SessionTypeEnum.Team));   // the screen is up: the new intent
        assertEquals("com.melverix.chat.uikit.TeamMessageActivity", nextStarted().getComponent().getClassName());
        controller.newIntent(notified("1", SessionTypeEnum.P2P));   // the secretary, no message yet: the notices
        Intent notices = nextStarted();
        assertEquals("com.melverix.chat.mvp.ui.activity.ActivityNoticeActivity", notices.getComponent().getClassName());
        assertEquals("1", notices.getStringExtra("chat_user"));

        // a push tapped: the trampoline opens the app at its start with the session, which the start hands on
        Robolectric.buildActivity(MixPushActivity.class, new Intent().putExtra("sessionID", her).putExtra("sessionType", "0"))
                .setup().pause().stop().destroy();
        // The trampoline runs its whole lifecycle and is destroyed. What it started is the splash,
        // carrying the session as an IMMessage under the notification extra.
        Intent start = nextStarted();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        IMMessage session = (IMMessage) start.getSerializableExtra(MyMixPushMessageHandler.EXTRA_NOTIFY_CONTENT);
        assertEquals(her, session.getSessionId());
        // The push's sessionType "0" arrives as SessionTypeEnum.P2P.
        assertEquals(SessionTypeEnum.P2P, session.getSessionType());

        // a call invite kept while the app was away: back in front, the call screen opens
        InvitedEvent invite = new InvitedEvent(new ChannelBaseInfo("c1", "c1", ChannelType.VIDEO, her), her, "r1", "");
        // The invite is Java-serialized and Base64-encoded into the preferences file under
        // invitedEvent, where it is read when the screen comes back.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(invite);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences(SPUtils.FILE_NAME, 0).edit()
                .putString("invitedEvent", Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).commit();
        // Going to the background and back takes the activity through restart, start and resume,
        // and the stored invite is acted on in that return.
        controller.pause().stop();
        controller.restart().start().resume();
        waitFor("the call screen", () -> shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent call = nextStarted();
        assertEquals("com.melverix.chat.mvp.ui.activity.VideoCallActivity", call.getComponent().getClassName());
        // The call screen gets the whole invite under call_in_event, with her as the sender.
        assertEquals(her, ((InvitedEvent) call.getSerializableExtra("call_in_event")).getFromAccountId());
    }

    @Test
    public void aNewerReleaseIsOfferedDownloadedAndInstalled() throws Exception {
        User a = newUser("13800000306", 1, "阿文");
        // AndroidUtilCode's provider hands it the app as a device starts it (Robolectric keeps an earlier test's)
        Utils.init(RuntimeEnvironment.getApplication());
        MainActivity main = open(a);
        waitFor("the update", () -> main.updateDialog != null && main.updateDialog.isShowing());
        // Everything but digits and dots is removed, so a label such as "V1.1.0" compares as
        // 1.1.0.
        assertEquals("1.1.0", main.updateDialog.versionText.getText().toString().replaceAll("[^0-9.]", ""));
        main.updateDialog.updateButton.performClick();
        waitFor("the install", () -> shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = nextStarted();
        // The installer is opened by a VIEW intent with the APK's MIME type on the file that was
        // downloaded.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file is named after the version offered.
        assertTrue(install.getData().getPath().endsWith("wzmofun_1.1.0.apk"));
        try (ZipFile apk = new ZipFile(main.updateDialog.apkFile)) {   // the release the server keeps
            // trim drops any trailing newline from the entry's text before it is compared.
            assertEquals("com.hotsweethotsweet.wzmofun 1.1.0", new String(apk.getInputStream(apk.getEntry("release.txt")).readAllBytes()).trim());
        }
    }

    @Test
    public void backShowsTheExitPromptWithTheSenderOfAnUnreadMessageAndASecondBackExits() {
        User a = newUser("13800000303", 1, "阿伟");
        MainActivity main = open(a);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);   // no one to show: a toast
        assertEquals("再次点击返回退出", ShadowToast.getTextOfLatestToast());
        // The first back only warns, and the screen stays open.
        assertFalse(main.isFinishing());

        User her = seed(1);   // her message, unread while the home tab shows: the prompt names her
        NimServer.get().sendText(String.valueOf(her.user_id), String.valueOf(a.user_id), "在吗");
        // currentUser becomes her once her unread message arrives, and the exit prompt names that
        // user.
        waitFor("her profile", () -> main.currentUser != null && main.currentUser.getUser_id() == her.user_id);
        // Reset so this back is not taken as a second press within 2 s of the first, which would
        // exit instead of showing the prompt.
        main.lastBackPressTime = 0;
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        View prompt = popup().getContentView();
        // With someone to name, the back shows a popup instead of a toast.
        assertNotNull(findText(prompt, her.nickname));
        prompt.findViewById(R.id.tv_sure1).performClick();   // go: her chat
        Intent chat = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.melverix.chat.uikit.P2PMessageActivity", chat.getComponent().getClassName());
        assertEquals(String.valueOf(her.user_id), chat.getStringExtra("account"));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);   // a second back within 2 s exits
        assertTrue(main.isFinishing());
    }
}
