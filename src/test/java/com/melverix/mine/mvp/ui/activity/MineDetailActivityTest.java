/*
 * Opens MineDetailActivity by user id, first for the signed-in user and then for seeded users, and
 * compares what it shows with the server's records. These cover visits, gifts, follows, accosts
 * and hides. open() holds the wait every profile needs, so the following checks read data that has
 * loaded. Follow taps are repeated to show the server keeps a single follow. The hide check reads
 * the popup windows that Robolectric tracks for the application.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melverix.common.CommonTestSession;
import com.melverix.common.utils.ClickUtil;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.User;

/**
 * The profile page (/mine/MineDetailActivity): my own, and another user's with their pictures and
 * gifts, the visit recorded, following (kept once however often it is toggled), an accost and the
 * next user;
 * hiding from someone is a VIP privilege the page refuses to others.
 */
@RunWith(RobolectricTestRunner.class)
public class MineDetailActivityTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = MineTestSession.signIn("13800000105", 1);
    }

    @After
    public void stop() {
        session.stop();
    }

    /**
     * An empty userId opens my own profile. The wait requires the user info and a resumed detail
     * fragment, because fields of both are read right after.
     */
    private MineDetailActivity open(User u) {
        Intent intent = new Intent().putExtra("userId", u == null ? "" : String.valueOf(u.user_id));
        MineDetailActivity page = Robolectric.buildActivity(MineDetailActivity.class, intent).setup().get();
        waitFor("the profile", () -> page.userInfo != null && page.detailFragment != null && page.detailFragment.isResumed());
        return page;
    }

    @Test
    public void ownAndAnotherUsersProfileFollowedOnceAndNext() {
        MineDetailActivity mine = open(null);
        assertEquals("用户0105", mine.nameText.getText().toString());
        // On my own profile the follow button must be hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_follow).getVisibility());

        User other = MineTestSession.seedUser(session, 0);
        // The gift count 3 is what the gift list must show as "x3".
        session.server.mine.receiveGift(other.user_id, "玫瑰", other.icon, 3, 10);
        MineDetailActivity page = open(other);
        assertEquals(other.nickname, page.nameText.getText().toString());
        waitFor("their pictures", () -> page.photoAdapter.getData().size() == other.pictures.size());
        waitFor("their gifts", () -> findText(page.detailFragment.giftList, "x3") != null);
        // Opening the page alone must record me as the first visitor of that user.
        assertEquals(session.user.user_id, session.server.mine.visitsOf(other.user_id).get(0).visitor);

        // Follow taps depend on the follow state having loaded, which hidenBean marks.
        waitFor("the follow state", () -> page.hidenBean != null);
        for (int i = 0; i < 3; i++) {
            // The click limiter is cleared before every tap so that each of the three quick taps
            // registers.
            ClickUtil.clearOperate();
            page.findViewById(R.id.tv_follow).performClick();
            // Even rounds follow and odd rounds unfollow: taps 0, 1 and 2 leave the user followed.
            boolean followed = i % 2 == 0;
            waitFor("the follow answer", () -> page.followText.getText().toString().equals(followed ? "已关注" : "关注"));
        }
        MineDetailActivity again = open(other);
        // A fresh page reads the fans count again; follow, unfollow and follow must leave exactly
        // one fan.
        assertEquals(1, again.userInfo.getFans_number());
        again.findViewById(R.id.tv_accost).performClick();
        waitFor("the accost", () -> session.server.home.accosted(session.user.user_id, other.user_id));

        again.findViewById(R.id.tv_next).performClick();
        waitFor("the next profile", again::isFinishing);
        MineDetailActivity next = MineTestSession.next(MineDetailActivity.class);
        // The next profile must be seeded user 1, the one after the user opened here.
        assertEquals(String.valueOf(MineTestSession.seedUser(session, 1).user_id), next.userId);
    }

    @Test
    public void hidingIsRefusedToANonVip() {
        User other = MineTestSession.seedUser(session, 2);
        MineDetailActivity page = open(other);
        waitFor("the follow state", () -> page.hidenBean != null);
        page.findViewById(R.id.iv_more).performClick();
        // The more button opens a sheet as a popup; its hide row then opens a second popup, read
        // in the same way.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(com.melverix.common.R.id.lly_hide).performClick();
        View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(findText(prompt, "VIP用户享受此功能"));
        // A user with no hides has no entry; getOrDefault treats that as an empty set.
        assertTrue(session.server.mine.hides.getOrDefault(session.user.user_id, java.util.Set.of()).isEmpty());
        // The page's own hide flag must stay false after the refusal.
        assertFalse(page.hidenBean.is_hide);
    }
}
