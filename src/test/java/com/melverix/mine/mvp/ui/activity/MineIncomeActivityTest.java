/*
 * Drives the rewards screen's coin exchange against the wallet server. tapCoinItem loads the
 * screen, waits for both the integral and the shop, switches to the coin tab and taps the 100-coin
 * item. What follows depends on the user signed in. A verified user gets a confirm popup and the
 * server moves integral into coins. An unverified user is stopped by the verification popup, and
 * both balances stay as they were.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melverix.common.CommonTestSession;
import com.melverix.mine.R;
import com.melverix.mine.WalletTestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Rewards (job 66): the integral and the shop by kind; exchanging for coins goes through the
 * server's check and the confirm popup, and a user not yet verified is stopped by the gate.
 */
@RunWith(RobolectricTestRunner.class)
public class MineIncomeActivityTest {
    private CommonTestSession session;

    @After
    public void stop() {
        session.stop();
    }

    /** Opens rewards on the "兑换金币" tab and taps the 100-coin item. */
    private MineIncomeActivity tapCoinItem() {
        MineIncomeActivity rewards = Robolectric.buildActivity(MineIncomeActivity.class).setup().get();
        ViewPager pages = rewards.findViewById(R.id.vp);
        // The integral comes back from the server while the pager adapter is set separately; both
        // must be ready before switching tabs.
        waitFor("the integral and the shop", () -> "3000".equals(rewards.getIntegral()) && pages.getAdapter() != null);
        // 3000 integral is shown as 30.00, that is integral divided by 100 with two decimals.
        assertEquals("30.00", ((android.widget.TextView) rewards.findViewById(R.id.tv_withdraw_num)).getText().toString());
        pages.setCurrentItem(1);
        waitFor("the coin items", () -> findText(pages, "100金币") != null);
        View item = findText(pages, "100金币");
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (View) item.getParent();
        item.performClick();
        return rewards;
    }

    @Test
    public void coinsBoughtWithIntegralAfterTheConfirm() throws Exception {
        session = WalletTestSession.signIn("13800000201", true, 3000);
        MineIncomeActivity rewards = tapCoinItem();
        waitFor("the confirm popup", () -> findText(WalletTestSession.popup(), "确定兑换") != null);
        findText(WalletTestSession.popup(), "确定兑换").performClick();
        waitFor("the exchange", () -> ShadowToast.showedToast("兑换成功"));
        // One exchange costs 1000 integral for 100 coins: 3000 becomes 2000.
        assertEquals(2000, session.server.wallet.balance(session.user.user_id, "integral"));
        assertEquals(100, session.server.common.coinsOf(session.user.user_id));
        // two more of 1000: the last with exactly its cost left
        for (String left : new String[]{"2000", "1000"}) {
            // Each round waits for the screen to reload the integral, 2000 and then 1000, before
            // tapping again. This keeps every exchange starting from a settled balance.
            waitFor("the integral reloaded", () -> left.equals(rewards.getIntegral()));
            WalletTestSession.tap(findText(rewards.findViewById(R.id.vp), "100金币"));
            waitFor("the confirm popup", () -> findText(WalletTestSession.popup(), "确定兑换") != null);
            findText(WalletTestSession.popup(), "确定兑换").performClick();
        }
        // Three exchanges give 300 coins; the last was allowed with its cost exactly left, leaving
        // 0 integral.
        waitFor("the third exchange", () -> session.server.common.coinsOf(session.user.user_id) == 300);
        assertEquals(0, session.server.wallet.balance(session.user.user_id, "integral"));
    }

    @Test
    public void anExchangeBeforeVerificationIsStoppedByTheGate() throws Exception {
        // The second sign-in argument false leaves the user unverified, with the same 3000
        // integral.
        session = WalletTestSession.signIn("13800000202", false, 3000);
        tapCoinItem();
        waitFor("the verification popup", () -> findText(WalletTestSession.popup(), "真人认证") != null);
        assertNotNull(findText(WalletTestSession.popup(), "去认证"));
        // Neither balance moves, so the gate stopped the exchange before any request to the
        // server.
        assertEquals(3000, session.server.wallet.balance(session.user.user_id, "integral"));
        assertEquals(0, session.server.common.coinsOf(session.user.user_id));
    }
}
