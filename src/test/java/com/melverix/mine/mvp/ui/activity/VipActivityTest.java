/*
 * Drives the VIP screen against the in-process server and checks both what the app shows and what
 * the server recorded. Each test first signs in a wallet user with a chosen integral balance. It
 * then calls paySheet to walk from the offer pop to the pay sheet and taps one pay method. Because
 * the activity loads privileges and the offer for the signed-in user, paySheet only works after
 * signIn.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.mine.WalletTestSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melverix.common.CommonTestSession;
import com.melverix.mine.R;
import com.melverix.mine.WalletTestSession;
import com.melverix.mine.widget.pop.VipOpenPopWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * VIP (job 72): privileges and the limited offer with its countdown; paying by Alipay makes an
 * order that the stand-in leaves unpaid, which the app shows; paying with integral opens VIP when
 * it suffices and is refused when it does not.
 */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    private CommonTestSession session;

    @After
    public void stop() {
        session.stop();
    }

    /** Opens VIP, its limited-offer pop, picks the price at index and opens the pay sheet. */
    private View paySheet(int price) {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        waitFor("the privileges", () -> vip.privilegeAdapter.getData().size() == 5);
        waitFor("the offer's title", () -> vip.binding.tvTitle.getText().toString().startsWith("限时特惠"));
        tap(vip.binding.tvXf);
        VipOpenPopWindow open = vip.openPopWindow;
        // Waits until all four prices are bound and row 0 already shows its countdown text, so the
        // pop has finished loading before any price is tapped.
        waitFor("the countdown", () -> open.priceAdapter.getItemCount() == 4
                && String.valueOf(open.priceAdapter.getItem(0).countDownTimeStr).startsWith("剩余"));
        // Index 0 is never tapped; any other index is chosen by tapping the row that shows that
        // price's desc.
        if (price > 0) tap(findText(open.binding.mRecyclerView, open.priceAdapter.getItem(price).desc));
        tap(open.binding.mTextFour);
        // The sheet is reached through the open pop's payPopWindow, so pay methods are searched
        // only in that sheet.
        View sheet = open.payPopWindow.binding.getRoot();
        waitFor("the pay methods", () -> findText(sheet, "支付宝") != null);
        return sheet;
    }

    @Test
    public void theOfferPaidByAlipayStaysUnpaid() throws Exception {
        session = WalletTestSession.signIn("13800000206", true, 0);
        tap(findText(paySheet(0), "支付宝"));
        waitFor("the pay result", () -> ShadowToast.showedToast("支付失败"));
        // The order is kept by the server although payment failed: exactly one order, and the user
        // did not become VIP.
        assertEquals(1, session.server.common.orders.size());
        assertFalse(server.WalletRoutes.vip(session.user));
    }

    @Test
    public void integralPaysForVipWhenItSuffices() throws Exception {
        session = WalletTestSession.signIn("13800000207", true, 3500);
        tap(findText(paySheet(1), "积分兑换"));
        waitFor("the exchange", () -> ShadowToast.showedToast("积分兑换成功！"));
        assertTrue(server.WalletRoutes.vip(session.user));
        // 3500 integral minus the exchange leaves 500, so the price at index 1 costs 3000
        // integral.
        assertEquals(500, session.server.wallet.balance(session.user.user_id, "integral"));

        // A second exchange with only 500 left must be refused, and the balance must stay at 500.
        tap(findText(paySheet(1), "积分兑换"));
        waitFor("the refusal", () -> ShadowToast.showedToast("积分不足"));
        assertEquals(500, session.server.wallet.balance(session.user.user_id, "integral"));
    }
}
