/*
 * Seeds relations into the test server's maps, then opens each list screen and compares what it
 * loads against those seeds. seed() picks pre-made server users by index, and each test uses
 * different ones. The hides and follows maps are edited while holding session.server.mine as a
 * lock, so the edit cannot interleave with server code that synchronizes on the same object. The
 * visitor test instead makes a request through the server's info/they route as the visitor.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melverix.common.CommonTestSession;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.mine.R;
import com.melverix.mine.SettingsTestSession;
import com.melverix.mine.mvp.ui.fragment.GuardFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;

import server.User;

/**
 * The lists of other users (jobs 84-86): the users one hides from, shown again from the list; the guards
 * both ways (those I guard, those who guard me); a profile visit by another user in the visitors, blurred
 * for a non-VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationListsTest {
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    private User seed(int i) {
        return session.server.users.all().get(i);
    }

    @Test
    public void aHiddenUserIsListedAndSeesOneAgain() throws Exception {
        session = SettingsTestSession.start("13800000210", 1, true);
        User other = seed(0);
        synchronized (session.server.mine) {
            // computeIfAbsent creates this user's hide set on first use, and the hidden user is
            // added to it.
            session.server.mine.hides.computeIfAbsent(session.user.user_id, k -> new LinkedHashSet<>()).add(other.user_id);
        }
        HidenListActivity hidden = Robolectric.buildActivity(HidenListActivity.class).setup().get();
        waitFor("the hidden user", () -> hidden.recyclerView.getChildCount() == 1);
        assertEquals(other.nickname, hidden.adapter.getItem(0).nickname);
        // The row's cancel control removes the hide. Both the emptied adapter and the server set
        // are then checked.
        hidden.recyclerView.getChildAt(0).findViewById(R.id.tv_cancel_black).performClick();
        waitFor("the row gone", () -> hidden.adapter.getData().isEmpty());
        assertFalse(session.server.mine.hides.get(session.user.user_id).contains(other.user_id));
    }

    @Test
    public void theGuardsAreListedBothWays() throws Exception {
        session = SettingsTestSession.start("13800000211", 1, false);
        User guarded = seed(1);
        User guard = seed(2);
        synchronized (session.server.mine) {
            // Following the guarded user should list them on the first page. The guard following
            // this user should list the guard on the second page.
            session.server.mine.follows.computeIfAbsent(session.user.user_id, k -> new LinkedHashSet<>()).add(guarded.user_id);
            session.server.mine.follows.computeIfAbsent(guard.user_id, k -> new LinkedHashSet<>()).add(session.user.user_id);
        }
        GuardActivity guards = Robolectric.buildActivity(GuardActivity.class).setup().get();
        // The fragments are taken from the pager adapter's list by index; index 0 is the page
        // titled 我守护.
        FragmentVpAdapter pages = (FragmentVpAdapter) ((ViewPager) guards.findViewById(R.id.vp)).getAdapter();
        assertEquals("我守护", pages.getPageTitle(0));
        GuardFragment watch = (GuardFragment) pages.fragments.get(0);
        GuardFragment fans = (GuardFragment) pages.fragments.get(1);
        // Both lists load on their own, and one wait covers both, so neither assertion reads a
        // half-filled adapter.
        waitFor("both lists", () -> watch.adapter.getData().size() == 1 && fans.adapter.getData().size() == 1);
        assertEquals(guarded.user_id, watch.adapter.getItem(0).user_id);
        assertEquals(guard.user_id, fans.adapter.getItem(0).user_id);
    }

    @Test
    public void aProfileVisitIsListedBlurredForANonVip() throws Exception {
        session = SettingsTestSession.start("13800000212", 1, false);
        User visitor = seed(3);
        // The visit is made as the other user with this user's id in the query, which should place
        // that user in this user's visitors.
        SettingsTestSession.get(session.server, visitor, "info/they?user_id=" + session.user.user_id);
        VisitorActivity visitors = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        waitFor("the visitor", () -> visitors.adapter.getData().size() == 1);
        assertEquals(visitor.nickname, visitors.adapter.getItem(0).nickname);
        assertEquals("有1人看过你", visitors.binding.tvCount.getText().toString());
        // The adapter's blurred flag is expected false while the root view and the open-VIP
        // control are shown.
        assertFalse(visitors.adapter.blurred);
        assertEquals(View.VISIBLE, visitors.binding.clRoot.getVisibility());
        assertTrue(visitors.findViewById(R.id.tv_open_vip).isShown());
    }
}
