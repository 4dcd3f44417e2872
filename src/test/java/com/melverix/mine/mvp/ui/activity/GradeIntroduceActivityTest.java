/*
 * Checks the level pages reached from the wealth row of the signed-in user's profile. The test
 * first gives the user 500 spent coins on the server, so the profile and the wealth page both show
 * level 2. The charm page is then selected in the pager, and with no charm it shows the first
 * threshold. The pages are found with page() by their type field, so the test never depends on how
 * the fragment manager orders them.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.melverix.common.CommonTestSession;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.R;
import com.melverix.mine.mvp.ui.fragment.GradeIntroduceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The level introduction, opened from the wealth row of my profile: the wealth tab shows the
 * level the coins I spent give (info/level) and what the next one needs; the charm tab its own.
 */
@RunWith(RobolectricTestRunner.class)
public class GradeIntroduceActivityTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = MineTestSession.signIn("13800000106", 1);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void wealthAndCharmTabs() {
        // 500 spent coins give level 2; with level 3 at 900 the wealth page must report 400 still
        // needed (500 + 400 = 900).
        session.server.mine.spend(session.user.user_id, 500);
        MineDetailActivity profile = Robolectric.buildActivity(MineDetailActivity.class, new Intent()).setup().get();
        // The level text lives in the detail fragment, so the wait covers both its creation and
        // its resume.
        waitFor("my profile", () -> profile.detailFragment != null && profile.detailFragment.isResumed());
        assertEquals("2", profile.detailFragment.localTyrantLevel.getText().toString());
        profile.detailFragment.getView(R.id.cl_local_tyrant).performClick();

        GradeIntroduceActivity levels = MineTestSession.next(GradeIntroduceActivity.class);
        GradeIntroduceFragment wealth = page(levels, 0);
        // The texts are filled when the level request answers; an empty diff text means it has not
        // yet arrived.
        waitFor("the wealth level", () -> wealth.diffText.getText().length() > 0);
        assertEquals("Lv.2", wealth.levelText.getText().toString());
        assertEquals("财富值 500，距离下一级还差 400", wealth.diffText.getText().toString());

        // With a charm value of 0, the charm page must show 100 still needed for the next level.
        levels.viewPager.setCurrentItem(1);
        GradeIntroduceFragment charm = page(levels, 1);
        waitFor("the charm level", () -> charm.diffText.getText().length() > 0);
        assertEquals("魅力值 0，距离下一级还差 100", charm.diffText.getText().toString());
    }

    /**
     * Returns the page whose type matches, with 0 for wealth and 1 for charm as used here. An
     * AssertionError naming the type fails the test when that page has not been added.
     */
    private static GradeIntroduceFragment page(GradeIntroduceActivity levels, int type) {
        for (Fragment f : levels.getSupportFragmentManager().getFragments()) {
            if (f instanceof GradeIntroduceFragment && ((GradeIntroduceFragment) f).type == type) return (GradeIntroduceFragment) f;
        }
        throw new AssertionError("no page " + type);
    }
}
