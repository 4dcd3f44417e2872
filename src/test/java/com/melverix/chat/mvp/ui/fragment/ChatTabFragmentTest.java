/*
 * Drives ChatTabFragment under Robolectric through the shared ChatTestSession helpers. Each test
 * creates a fresh user, seeds IM traffic through NimServer before signIn, hosts the fragment, then
 * acts on its views. The first test checks the page count, the notifications-off banner and the
 * unread-clearing popup, and reads the counts back through unread(). The second test forces a
 * kick-out and inspects the next activity the application started.
 */
package com.melverix.chat.mvp.ui.fragment;

import static com.melverix.chat.ChatTestSession.host;
import static com.melverix.chat.ChatTestSession.newUser;
import static com.melverix.chat.ChatTestSession.seed;
import static com.melverix.chat.ChatTestSession.signIn;
import static com.melverix.chat.ChatTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.melverix.chat.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.User;

/**
 * The chat tab (job 34): its three pages, "ignore all unread" clearing every count, the notification banner while
 * notifications are off (closed by its ×), and a kick-out by another device leading to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTabFragmentTest {

    @Test
    public void ignoreAllUnreadClearsCountsAndBannerShowsWhileNotificationsOff() {
        User a = newUser("13800000111", 1, "阿东");
        // Two seed users each send one text to a, so the combined unread count polled later should
        // reach 2 (1 + 1).
        NimServer.get().sendText(String.valueOf(seed(0).user_id), String.valueOf(a.user_id), "嗨");
        NimServer.get().sendText(String.valueOf(seed(1).user_id), String.valueOf(a.user_id), "在吗");
        signIn(a);
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are switched off before the fragment is hosted, because the banner's
        // visibility is asserted right after hosting.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        ChatTabFragment tab = new ChatTabFragment();
        host(tab);
        assertEquals(3, tab.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, tab.topLayout.getVisibility());
        tab.getView().findViewById(R.id.iv_del).performClick();
        assertEquals(View.GONE, tab.topLayout.getVisibility());

        // Waits instead of asserting at once because unread counts arrive asynchronously. The
        // popup opens only after both messages are counted, so a later zero shows clearing rather
        // than a late delivery.
        waitFor("two unread", () -> unread() == 2);
        tab.getView().findViewById(R.id.iv_more).performClick();
        assertNotNull(tab.customPopWindow);
        tab.customPopWindow.findViewById(R.id.tv_sure1).performClick();
        waitFor("no unread", () -> unread() == 0);
    }

    /**
     * Sums unread counts over only the first two seed users, the senders in the first test; a
     * missing recent contact counts as 0 instead of throwing.
     */
    private static int unread() {
        MsgService msg = NIMClient.getService(MsgService.class);
        int n = 0;
        for (int i = 0; i < 2; i++) {
            RecentContact c = msg.queryRecentContact(String.valueOf(seed(i).user_id), SessionTypeEnum.P2P);
            n += c == null ? 0 : c.getUnreadCount();
        }
        return n;
    }

    @Test
    public void kickOutByAnotherDeviceOpensLogin() {
        User a = newUser("13800000112", 2, "小雨");
        signIn(a);
        ChatTabFragment tab = new ChatTabFragment();
        host(tab);
        // NimServer pushes a kick by another client; idling the main looper lets the posted status
        // change and the fragment's reaction run before the asserts.
        NimServer.get().kickByOtherClient();
        ShadowLooper.idleMainLooper();
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
        // The login screen is matched by class-name suffix, and the class name doubles as the
        // assertion message on failure.
        Intent next = shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("LoginActivity"));
    }
}
