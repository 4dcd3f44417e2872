/*
 * Drives a GiftPopWindow against the stub server that CommonTestSession starts. openPanel builds
 * the panel, sets a balance and records every send through the listener into the shared sent list.
 * It returns only once the first gift's name is on screen. Each test then taps send and checks one
 * outcome: the recorded sends, the recharge popup that replaces a send when the balance falls
 * short, or the toast that stops a backpack gift sent beyond its owned count. A fresh session per
 * test keeps server state such as backpacks from carrying over.
 */
package com.melverix.common.widget.pop;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.melverix.common.CommonTestSession;
import com.melverix.common.R;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.utils.ClickUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The gift panel (job "Gift panel"): categories and the encrypted gift list come from the server,
 * a gift goes out only when the balance covers it, a short balance opens the recharge instead, and
 * a backpack gift cannot be sent more times than it is owned.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelTest {
    private CommonTestSession session;
    /**
     * Holds one "name xcount" entry per onSendGift call, so a test can prove a send did or did not
     * go out. It is an instance field, so JUnit gives each test an empty list.
     */
    private final List<String> sent = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800000002", 1);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /**
     * The balance goes in as text through setCoinText, the same call the first test later uses to
     * lower it to "5". The constructor and setupPop arguments are the same for every test.
     */
    private GiftPopWindow openPanel(String balance) {
        GiftPopWindow panel = new GiftPopWindow(session.activity, 3, 1, 0);
        panel.setupPop("9", 1, "");
        panel.setCoinText(balance);
        panel.setGiftPopListener(new GiftPopWindow.GiftPopListener() {
            @Override
            public void onSendGift(GiftDto gift, int count, List<String> userIds, String username) {
                sent.add(gift.name + " x" + count);
            }

            @Override
            public void onWheatStateChange(long userId, boolean selfOnWheat) {
            }

            @Override
            public void onAtUsersConfirm(List<String> userIds, String username) {
            }

            @Override
            public void onSeatVoiceClick(long userId, int seatIndex) {
            }

            @Override
            public void onRefreshRequested() {
            }
        });
        panel.showPopupWindow();
        View root = panel.binding.getRoot();
        // Returns only once the fetched gift list is shown, so the callers' first tap acts on
        // loaded gifts.
        waitFor("the gifts", () -> findText(root, "玫瑰") != null);
        return panel;
    }

    @Test
    public void aGiftGoesOutOnlyWhenTheBalanceCoversIt() {
        GiftPopWindow panel = openPanel("15");
        View root = panel.binding.getRoot();
        // the first gift, a 10-coin rose, is picked; 15 coins cover it
        ClickUtil.clearOperate();
        root.findViewById(R.id.tv_send_gift).performClick();
        assertEquals(List.of("玫瑰 x1"), sent);
        // A send the balance covers creates no recharge popup at all, so the field stays null.
        assertNull(panel.rechargePop);

        // with 5 coins the same gift opens the recharge, with the server's options
        panel.setCoinText("5");
        root.findViewById(R.id.tv_send_gift).performClick();
        // Still one entry: with 5 coins against the 10-coin rose, the tap opens the recharge popup
        // instead of sending.
        assertEquals(1, sent.size());
        assertTrue(panel.rechargePop.isShowing());
        View recharge = panel.rechargePop.findViewById(R.id.rv_recharge);
        waitFor("the recharge options", () -> findText(recharge, "60金币") != null);
        // The popup's balance text comes from the server (0 for this user), not from the "5" set
        // on the panel.
        waitFor("the balance", () -> "我的金币：0".contentEquals(((TextView) panel.rechargePop.findViewById(R.id.tv_coin)).getText()));
    }

    @Test
    public void aBackpackGiftIsNotSentMoreTimesThanOwned() {
        // Gives the signed-in user 2 of gift 301 in the stub server's backpack before the panel
        // loads. The backpack category then holds one gift marked x2.
        HashMap<Integer, Integer> pack = new HashMap<>();
        pack.put(301, 2);
        session.server.common.backpacks.put(session.user.user_id, pack);
        GiftPopWindow panel = openPanel("0");
        View root = panel.binding.getRoot();
        // a tap on the backpack category (its row in the category list), not right after another tap
        ClickUtil.clearOperate();
        ((View) findText(panel.binding.giftList, "背包").getParent()).performClick();
        waitFor("the backpack", () -> findText(root, "背包礼物301") != null);
        assertEquals("x2", findText(root, "x2").getText().toString());

        // the count tabs of the picked gift; "5" is more than the 2 owned
        waitFor("the count tabs", () -> panel.binding.isGiftSelected() && panel.tabLayout.getTabCount() > 3);
        panel.tabLayout.setCurrentTab(3);
        assertEquals("5", panel.tabLayout.getTitleView(3).getText().toString());
        root.findViewById(R.id.tv_send_gift).performClick();
        // Sending 5 against 2 owned yields the not-enough-backpacks toast, and the listener is
        // never called.
        assertEquals(session.activity.getString(R.string.not_enough_backpacks), ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());
    }
}
