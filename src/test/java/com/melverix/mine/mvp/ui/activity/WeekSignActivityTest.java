/*
 * Covers the week-card screen and the props screen it feeds. In the first test, the test makes
 * payment succeed by flipping PayTask's paid flag, buys the card through the pay sheet, and checks
 * the first day's coins and card. In the second, a seed user who already owns a card signs today's
 * day once, is refused a second time, and then sees the resulting card count and records. Popups
 * are found through WalletTestSession.popup, and the next started screen through
 * MineTestSession.next.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.mine.WalletTestSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.melverix.common.CommonTestSession;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.R;
import com.melverix.mine.WalletTestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The week card (job 75, /mine/WeekCardActivity): bought through the recharge pay sheet (paid by
 * the test's answer), which gives the first day; today's day signed once, a second sign-in the
 * same day refused; the rules pop. My props (job 76): the cards the week card gave and their
 * records.
 */
@RunWith(RobolectricTestRunner.class)
public class WeekSignActivityTest {
    private CommonTestSession session;

    @After
    public void stop() {
        // Clears the paid flag before stopping, so a true set by one test cannot make payments
        // succeed in the next.
        PayTask.setPaidForTest(false);
        session.stop();
    }

    private static WeekSignActivity open() {
        WeekSignActivity week = Robolectric.buildActivity(WeekSignActivity.class).setup().get();
        // signWeekData stays null until the week has loaded, and every assertion below reads it.
        waitFor("the week", () -> week.signWeekData != null);
        return week;
    }

    @Test
    public void theCardBoughtThroughRechargeGivesTheFirstDay() throws Exception {
        session = WalletTestSession.signIn("13800000210", true, 0);
        PayTask.setPaidForTest(true);
        WeekSignActivity week = open();
        // The cost text is visible because this user has not yet bought the card.
        assertEquals(View.VISIBLE, week.costText.getVisibility());
        tap(week.weekSignLayout);
        View sheet = WalletTestSession.popup();
        waitFor("the pay methods", () -> findText(sheet, "支付宝") != null);
        tap(sheet.findViewById(com.melverix.common.R.id.tv_pay));
        // Buying marks is_buy and shows day 1's check icon, so both are awaited before the server
        // balances are read.
        waitFor("the first day", () -> week.signWeekData.is_buy == 1 && week.checkIcon1.getVisibility() == View.VISIBLE);
        assertEquals("已领取~明日再来", week.signDescText.getText().toString());
        // Day one gives 60 coins and one card.
        assertEquals(60, session.server.common.coinsOf(session.user.user_id));
        assertEquals(1, session.server.wallet.balance(session.user.user_id, "card"));

        tap(week.findViewById(R.id.iv_guize));
        assertNotNull(findText(WalletTestSession.popup(), "超值周卡礼包（12元）"));
    }

    @Test
    public void todaySignedOnceAndThePropsShown() throws Exception {
        // the first seed user bought her card yesterday (seed.json)
        session = WalletTestSession.signIn("13900000001", true, 0);
        WeekSignActivity week = open();
        assertEquals("立即领取", week.signDescText.getText().toString());
        tap(week.weekSignLayout);
        waitFor("the success popup", () -> findText(WalletTestSession.popup(), "恭喜您获得1通话卡") != null);
        waitFor("day 2 signed", () -> week.checkIcon2.getVisibility() == View.VISIBLE);
        // Calls the presenter directly, bypassing the layout, to show that the server refuses a
        // second sign on the same day.
        week.getP().signIn(1);
        waitFor("the refusal", () -> ShadowToast.showedToast("今天已经签到过了"));
        // Two cards: one from yesterday's first day plus the one signed today.
        assertEquals(2, session.server.wallet.balance(session.user.user_id, "card"));

        SignChatNumActivity props = Robolectric.buildActivity(SignChatNumActivity.class).setup().get();
        // The props screen loads its counts asynchronously, so the call-card count is awaited as
        // text.
        waitFor("the cards", () -> "2".contentEquals(props.callNumText.getText()));
        assertEquals("0", props.chatNumText.getText().toString());
        tap(props.findViewById(R.id.toolbar_tv_menu));
        // The records screen is the activity the menu just started.
        IntegralDetailedActivity records = MineTestSession.next(IntegralDetailedActivity.class);
        waitFor("the card records", () -> findText(records.findViewById(R.id.recycleview), "周卡第2天 视频卡") != null);
    }
}
