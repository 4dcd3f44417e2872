/*
 * Exercises two fragment features against NimServer traffic sent before signIn: the close-friends
 * page and the in-app message banner. Both tests host a fragment in an AppCompatActivity through
 * host() and poll with waitFor until asynchronous loads settle. Then they tap a view and read the
 * Intent the activity started. bannerView searches every window attached to the activity, because
 * the banner lives outside the activity's own view tree.
 */
package com.melverix.chat.mvp.ui.fragment;

import static com.melverix.chat.ChatTestSession.host;
import static com.melverix.chat.ChatTestSession.newUser;
import static com.melverix.chat.ChatTestSession.seed;
import static com.melverix.chat.ChatTestSession.server;
import static com.melverix.chat.ChatTestSession.signIn;
import static com.melverix.chat.ChatTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melverix.chat.R;
import com.melverix.chat.uikit.P2PMessageActivity;
import com.melverix.chat.widget.pop.MessageNotifyPop;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import server.User;

/**
 * The close friends (job 36, SecretFriendFragment on intimacy/list_new): the users with intimacy from
 * ChatRoutes.FRIEND_INTIMACY, the closest first; a row opens the chat. The in-app banner (job 55, MessageNotifyPop):
 * a new message while no chat is open shows it, a tap opens that chat.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseFriendsAndBannerTest {

    @Test
    public void closeFriendsClosestFirstAndARowOpensTheChat() {
        User a = newUser("13800000141", 1, "阿哲");
        User b = seed(0), c = seed(1), d = seed(2);
        // b sends 12 texts, c sends 15 and d sends one. The page must list exactly two rows, c
        // before b, so the single text leaves d off and the larger count ranks first.
        for (int i = 0; i < 12; i++) NimServer.get().sendText(String.valueOf(b.user_id), String.valueOf(a.user_id), "b" + i);
        for (int i = 0; i < 15; i++) NimServer.get().sendText(String.valueOf(c.user_id), String.valueOf(a.user_id), "c" + i);
        NimServer.get().sendText(String.valueOf(d.user_id), String.valueOf(a.user_id), "d");
        signIn(a);
        SecretFriendFragment page = new SecretFriendFragment();
        AppCompatActivity activity = host(page);
        // Waits for both the adapter data and the drawn RecyclerView children, since getChildAt(1)
        // is clicked later and needs laid-out rows.
        waitFor("two close friends", () -> page.secretFriendAdapter.getData().size() == 2 && page.recyclerView.getChildCount() == 2);
        assertEquals(String.valueOf(c.user_id), page.secretFriendAdapter.getData().get(0).getContactId());
        assertEquals(String.valueOf(b.user_id), page.secretFriendAdapter.getData().get(1).getContactId());
        // The server's intimacy for a and c equals the 15 texts c sent.
        assertEquals(15, server().chat.intimacyOf(a.user_id, c.user_id));

        // Row 1 is b, the second-closest, so the started chat must carry b's id under the account
        // extra.
        page.recyclerView.getChildAt(1).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(b.user_id), chat.getStringExtra("account"));
    }

    @Test
    public void aNewMessageShowsTheBannerAndATapOpensThatChat() {
        User a = newUser("13800000142", 1, "阿航");
        User b = seed(3);
        signIn(a);
        ChatPageFragment messages = ChatPageFragment.newInstance(0, true);
        AppCompatActivity activity = host(messages);
        // Clearing lastShowTimes and recording instanceCount before the send makes the wait count
        // exactly one new banner, regardless of show times or instances left from earlier in the
        // process.
        MessageNotifyPop.lastShowTimes.clear();
        int before = MessageNotifyPop.instanceCount;
        NimServer.get().sendText(String.valueOf(b.user_id), String.valueOf(a.user_id), "晚上有空吗");
        waitFor("the banner", () -> MessageNotifyPop.instanceCount == before + 1);
        // Idles the looper so the banner window is attached and laid out before it is searched.
        ShadowLooper.idleMainLooper();
        View banner = bannerView(activity);
        assertNotNull(banner);
        banner.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(b.user_id), chat.getStringExtra("account"));
    }

    /** The banner's content among the windows on screen. */
    private static View bannerView(AppCompatActivity activity) {
        // Reads the attached root views through the Robolectric shadow of the activity's
        // WindowManager, since a popup window is not a child of the activity's content view.
        List<View> roots = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(activity.getWindowManager())).getViews();
        // Walks the roots from the last added backward, so the newest shown layoutGround wins. It
        // returns null when none is shown, which the caller's assertNotNull then reports.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(R.id.layoutGround);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }
}
