/*
 * Hosts TrendFragment directly in the session's activity and drives it with the RxBus event the
 * shell posts when a page is selected. An event with page 0 must leave the fragment showing
 * nothing. An event with page 1 must build the tabs and then load the discover feed and its
 * hot-topic header from the seeded server.
 */
package com.melverix.trend.mvp.ui.fragment;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melverix.common.CommonTestSession;
import com.melverix.common.event.CommonEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.rxbus.RxBus;

/**
 * The trend tab as MainActivity hosts it: nothing until the shell selects page 1 (event 1104), then
 * the 发现/推荐/关注/公告 tabs, the discover feed with its hot-topic header.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendFragmentTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800001001", 1);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void theTabShowsTheFeedOnceItsPageIsSelected() {
        AppCompatActivity host = (AppCompatActivity) session.activity;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TrendFragment()).commitNow();
        View root = host.findViewById(android.R.id.content);
        RxBus.getInstance().post(new CommonEvent(1104, 0));
        // An always-true condition is used only to let the posted event be handled before the
        // absence check. A check made straight after posting could pass even if the tab were
        // built.
        waitFor("a frame", () -> true);
        assertNull(findText(root, "发现"));

        RxBus.getInstance().post(new CommonEvent(1104, 1));
        waitFor("the tabs", () -> findText(root, "公告") != null);
        assertNotNull(findText(root, "推荐"));
        assertNotNull(findText(root, "关注"));
        // The feed rows and the header appear after the tabs, so each is awaited rather than
        // asserted at once.
        waitFor("the newest trend", () -> findText(root, "西湖边走了一下午，风很舒服") != null);
        waitFor("the hot topics", () -> findText(root, "#周末去哪儿") != null);
    }
}
