/*
 * Opens the recharge screen through its router helper, taps the ¥6 option, and checks what the
 * payment answer does to the server's order list and coin balance. PayTask's paid flag is a
 * process-wide switch, so it is set before the tap and reset after every test.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.mine.WalletTestSession.tap;
import static org.junit.Assert.assertEquals;

import com.alipay.sdk.app.PayTask;
import com.melverix.common.CommonTestSession;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.WalletTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Recharge (job 74, /mine/RechargeActivity): the options; choosing one makes an order on the
 * server for the chosen way; the stand-in leaves it unpaid and the coins unchanged, and a paid
 * answer that the test sets adds them.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        // Signs in with a coin balance of 0, the base both tests measure from.
        session = WalletTestSession.signIn("13800000209", true, 0);
    }

    @After
    public void stop() {
        // Reset before stopping so that a paid answer set by one test never carries into the next.
        PayTask.setPaidForTest(false);
        session.stop();
    }

    private RechargeActivity chooseSixYuan() {
        ARouterUtils.toRechargeActivity("0");
        RechargeActivity recharge = MineTestSession.next(RechargeActivity.class);
        // The options load after the screen opens, so the ¥6 text is awaited before it is looked
        // up again and tapped.
        waitFor("the options", () -> findText(recharge.findViewById(com.melverix.mine.R.id.rv_recharge), "¥6") != null);
        tap(findText(recharge.findViewById(com.melverix.mine.R.id.rv_recharge), "¥6"));
        return recharge;
    }

    @Test
    public void anUnpaidOrderLeavesTheCoins() {
        chooseSixYuan();
        waitFor("the pay result", () -> ShadowToast.showedToast("支付失败"));
        assertEquals(1, session.server.common.orders.size());
        assertEquals(0, session.server.common.coinsOf(session.user.user_id));
    }

    @Test
    public void aPaidOrderAddsTheCoins() {
        PayTask.setPaidForTest(true);
        RechargeActivity recharge = chooseSixYuan();
        waitFor("the pay result", () -> ShadowToast.showedToast("支付成功"));
        // A paid ¥6 order adds 60 coins to the balance of 0.
        assertEquals(60, session.server.common.coinsOf(session.user.user_id));
        // The screen's balance text updates after the server does, so it is awaited separately.
        waitFor("the new balance", () -> recharge.coinText.getText().toString().equals("60"));
    }
}
