/*
 * Opens the dress-up screen through the same router call the VIP page uses, then takes the
 * activity the router started and drives the first category's fragment. The same grid is tapped
 * twice: once while the user is not VIP, and once after the user is switched to VIP. The refusal
 * and the wear therefore both follow the server's view of that one user.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.mine.WalletTestSession.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melverix.common.CommonTestSession;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.R;
import com.melverix.mine.WalletTestSession;
import com.melverix.mine.mvp.ui.fragment.DressUpFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * VIP dress-up (job 73), opened as the VIP page opens it (ARouterUtils.toVipDressUp): a page per
 * category with its materials; wearing one is refused to a non-VIP and kept for a VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class DressUpActivityTest {
    private CommonTestSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void aMaterialIsWornByAVipOnly() throws Exception {
        session = WalletTestSession.signIn("13800000208", true, 0);
        ARouterUtils.toVipDressUp(1, false);
        DressUpActivity dress = MineTestSession.next(DressUpActivity.class);
        // One fragment is added per category; waiting for at least three ensures index 0 below is
        // the first category's page.
        waitFor("the categories", () -> dress.getSupportFragmentManager().getFragments().size() >= 3);
        DressUpFragment frames = (DressUpFragment) dress.getSupportFragmentManager().getFragments().get(0);
        // The first page holds three materials; the taps below address their views by position 1
        // and 2.
        waitFor("the frames", () -> frames.adapter.getItemCount() == 3);
        RecyclerView grid = frames.binding.recyclerView;

        tap(grid.getChildAt(1).findViewById(R.id.du_bg));
        waitFor("the refusal", () -> ShadowToast.showedToast("VIP用户享受此功能"));

        // No new sign-in follows: the test relies on the server reading this same user object on
        // the next request.
        session.user.is_vip = 1;
        tap(grid.getChildAt(2).findViewById(R.id.du_bg));
        waitFor("the dress-up worn", () -> ShadowToast.showedToast("设置成功"));
        // Key 1 matches the value passed to toVipDressUp, and 6 is the id the server must record
        // for the item at position 2.
        assertEquals(6, (int) session.server.wallet.wornBy(session.user.user_id).get(1));
        View worn = grid.getChildAt(2).findViewById(R.id.tv_is_active);
        // The active marker must appear on the worn item's own view, which confirms the grid
        // refreshed after the answer.
        assertEquals(View.VISIBLE, worn.getVisibility());
    }
}
