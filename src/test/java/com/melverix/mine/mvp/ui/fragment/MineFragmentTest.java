/*
 * Hosts the mine tab as the app does: it is fetched from the router by path and added to a bare
 * AppCompatActivity. The tab's text views are then read once the server's answers arrive. Each
 * test signs in fresh in signIn, and stop closes the session. The first test seeds a follower
 * directly in the server's follows map before the tab loads, then follows the fans count and a
 * menu row to the screens they start. The second checks an entry whose visibility comes from
 * launch config.
 */
package com.melverix.mine.mvp.ui.fragment;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.CommonTestSession;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.R;
import com.melverix.mine.mvp.ui.activity.MineFriendActivity;
import com.melverix.mine.mvp.ui.activity.MineIncomeActivity;
import com.melverix.mine.mvp.ui.activity.MinePhotoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.User;

/**
 * The mine tab as the app hosts it (/mine/mineFragment): the header and counts come from the
 * server, the fans count opens the fans list, and a row of the server's menu opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = MineTestSession.signIn("13800000101", 1);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void headerCountsFansListAndServerMenu() {
        // The fan is the first seed user.
        User fan = MineTestSession.seedUser(session, 0);
        // The server's follows map is keyed by follower id, with the set of ids that user follows.
        // Adding the signed-in user under the fan's key makes the fans count 1, and it must be
        // done before the tab loads.
        session.server.mine.follows.computeIfAbsent(fan.user_id, k -> new java.util.LinkedHashSet<>()).add(session.user.user_id);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment tab = (MineFragment) ARouter.getInstance().build("/mine/mineFragment").navigation();
        // commitNow attaches the fragment and builds its view synchronously, so its text views
        // exist before the waits below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor("the fans count", () -> "1".contentEquals(tab.fansText.getText()));
        assertEquals("用户0101", tab.nameText.getText().toString());
        // The signed-in user follows no one, so the attention count is 0.
        assertEquals("0", tab.attentionText.getText().toString());

        tab.getView(R.id.ll_fans).performClick();
        MineFriendActivity fans = MineTestSession.next(MineFriendActivity.class);
        waitFor("the fan in the list", () -> findText(fans.recyclerView, fan.nickname) != null);

        // The menu rows come from the server, so the list is awaited before row 0 is clicked.
        waitFor("the server menu", () -> findText(tab.mineListView, "我的相册") != null);
        // Row 0 must open MinePhotoActivity, which ties the first server row to the album screen.
        tab.mineListView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotNull(MineTestSession.next(MinePhotoActivity.class));
    }

    @Test
    public void launchConfigShowsTheRewardsEntry() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment tab = (MineFragment) ARouter.getInstance().build("/mine/mineFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The entry starts hidden and turns visible only after the launch config is applied.
        waitFor("the rewards entry", () -> tab.incomeView.getVisibility() == android.view.View.VISIBLE);
        tab.incomeView.performClick();
        assertNotNull(MineTestSession.next(MineIncomeActivity.class));
    }
}
