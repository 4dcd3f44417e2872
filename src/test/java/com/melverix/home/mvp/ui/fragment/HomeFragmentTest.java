package com.melverix.home.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melverix.common.CommonTestSession;
import com.melverix.home.HomeTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab hosted as MainActivity hosts it: its tabs come from share_config.home_tab_config. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = HomeTestSession.start("13800000101", 1);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void theTabsComeFromTheConfig() {
        HomeFragment home = HomeTestSession.hostHomeFragment(session.activity);
        assertEquals(2, home.fragments.size());
        assertTrue(home.fragments.get(0) instanceof RecommendUserFragment);
        assertEquals("推荐", home.pagerAdapter.getPageTitle(0));
        assertEquals("壕友", home.pagerAdapter.getPageTitle(1));
        assertEquals(View.VISIBLE, home.searchIcon.getVisibility());
    }
}
