/*
 * Records coin spending on the test server, then opens the nobility screen and checks that the
 * fetched data, the pager, the tab strip and the description all agree with the level those coins
 * reach. The pay popup opens from the name text. Its pay button must place exactly one order
 * without raising the level.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melverix.common.CommonTestSession;
import com.melverix.mine.R;
import com.melverix.mine.SettingsTestSession;
import com.melverix.mine.adapter.NoblePriceAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Nobility (job 87): the level reached by the coins spent, each grade's page of privileges (those it has
 * unlocked), and the pay pop with the shown grade's prices, whose order the payment stand-in leaves unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class NobleActivityTest {
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void theLevelFollowsTheCoinsSpentAndTheGradesShowTheirPrivileges() throws Exception {
        session = SettingsTestSession.start("13800000213", 1, false);
        // The spending goes into the server before the screen opens, so the first fetch already
        // counts 6000 coins, which is expected to give level 2.
        session.server.mine.spend(session.user.user_id, 6000);
        NobleActivity noble = Robolectric.buildActivity(NobleActivity.class).setup().get();
        waitFor("the nobility", () -> noble.noble != null);
        assertEquals(2, noble.noble.level);
        assertTrue(noble.binding.levelText.getText().toString().startsWith("当前贵族：子爵"));
        // Level 2 is shown at pager index 1, one less than the level.
        assertEquals(1, noble.binding.noblePager.getCurrentItem());
        assertEquals("子爵", noble.binding.titleText.getText().toString());
        assertEquals(4, noble.binding.tabContainer.getChildCount());

        ((TextView) noble.binding.tabContainer.getChildAt(2)).performClick();
        // Tapping the tab at index 2 moves current to 2. The description then gives the coins
        // still to spend, counted from the 6000 already spent.
        waitFor("the third grade", () -> noble.current == 2);
        assertEquals("再消费14000金币自动升级", noble.binding.descText.getText().toString());
        // a grade's page: one cell per privilege, those the grade has unlocked
        assertEquals(6, noble.privileges(noble.noble.grade.get(0)).size());
        // privileges() builds one cell per privilege for the grade it is given; the first cell of
        // the first grade lists grades 1 and 2 in gradeDTO_privilege.
        assertEquals(java.util.Arrays.asList(1, 2), noble.privileges(noble.noble.grade.get(0)).get(0).gradeDTO_privilege);

        noble.binding.nameText.performClick();
        RecyclerView prices = SettingsTestSession.latestPopup().getContentView().findViewById(R.id.recyclerView);
        NoblePriceAdapter adapter = (NoblePriceAdapter) prices.getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals("1个月伯爵", adapter.getItem(0).title);
        // The first price comes preselected through selTemp, so pay can be pressed without
        // choosing one.
        assertTrue(adapter.getItem(0).selTemp);
        // the order is made, and the payment stand-in answers unpaid: the grade is not bought
        SettingsTestSession.latestPopup().getContentView().findViewById(R.id.tv_pay).performClick();
        // The payment answer arrives after the click, so the toast is polled. One order on the
        // server and an unchanged level show the order was made but not paid.
        waitFor("the payment's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, session.server.common.orders.size());
        assertEquals(2, noble.noble.level);
    }
}
