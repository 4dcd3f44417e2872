/*
 * Drives the payout-account screens and the withdrawal against the wallet server, starting each
 * time from a signed-in user with 3000 integral. cash() builds the shop item the edit screen
 * receives as "extra_coin". open() waits for the alipay page, and addAccount fills the bind screen
 * and waits until the new account is listed. withdraw() chains the edit screen, WithdrawActivity
 * and the confirm popup. The first test deletes an account in edit mode. The second checks that a
 * withdrawal takes its integral and that a larger one is refused.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.melverix.common.CommonTestSession;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.R;
import com.melverix.mine.WalletTestSession;
import com.melverix.mine.entity.dto.ShopInfoDto;
import com.melverix.mine.mvp.ui.fragment.MinePayEditFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Payout accounts (job 67) and the withdrawal to one (job 68): accounts added through the bind
 * screen and deleted in edit mode; a withdrawal is confirmed in WithdrawPopWindow and kept by the
 * server under review, and one beyond the balance is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePayEditActivityTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = WalletTestSession.signIn("13800000203", true, 3000);
    }

    @After
    public void stop() {
        session.stop();
    }

    /**
     * Only id, the shown cost and integral strings, and type "rmb" are set; the integral string is
     * what a withdrawal of this item must take from the balance.
     */
    private static ShopInfoDto cash(int id, String cost, String integral) {
        ShopInfoDto item = new ShopInfoDto();
        item.id = id;
        item.cost = cost;
        item.integral = integral;
        item.type = "rmb";
        return item;
    }

    private MinePayEditActivity open(ShopInfoDto item) {
        Intent intent = new Intent().putExtra("extra_coin", item);
        MinePayEditActivity edit = Robolectric.buildActivity(MinePayEditActivity.class, intent).setup().get();
        // The add row appears once the alipay page has loaded its accounts, so further lookups in
        // the pager find real rows.
        waitFor("the alipay accounts", () -> findText(edit.viewPager, "添加支付宝") != null);
        return edit;
    }

    private void addAccount(MinePayEditActivity edit, String account) {
        WalletTestSession.tap(findText(edit.viewPager, "添加支付宝"));
        MinePayBindActivity bind = MineTestSession.next(MinePayBindActivity.class);
        ((TextView) bind.findViewById(R.id.tvAccount)).setText(account);
        ((TextView) bind.findViewById(R.id.tvName)).setText("张三");
        ((TextView) bind.findViewById(R.id.tvIDCard)).setText("11010519900307123X");
        ((TextView) bind.findViewById(R.id.tvPhone)).setText("13800000203");
        WalletTestSession.tap(bind.findViewById(R.id.tvSure));
        // The bind screen finishes after the server saved the account; the second wait then
        // requires the edit list to show it.
        waitFor("the account saved", bind::isFinishing);
        waitFor("the account listed", () -> findText(edit.viewPager, account) != null);
    }

    @Test
    public void twoAccountsAddedAndOneDeleted() {
        MinePayEditActivity edit = open(cash(1, "10元", "1000积分"));
        addAccount(edit, "zhangsan@example.com");
        addAccount(edit, "13800000203");
        // The toolbar menu switches the alipay page into edit mode, which adds delete buttons.
        WalletTestSession.tap(edit.findViewById(R.id.toolbar_tv_menu));
        MinePayEditFragment alipay = (MinePayEditFragment) edit.fragments.get(0);
        waitFor("the edit mode", () -> alipay.adapter.editMode);
        // findText returns the first delete button, the one on the first account added, so the
        // phone-number account must be what is left.
        WalletTestSession.tap(findText(alipay.recyclerView, "删除"));
        WalletTestSession.tap(findText(WalletTestSession.popup(), "确定"));
        waitFor("the account deleted", () -> findText(edit.viewPager, "zhangsan@example.com") == null);
        java.util.List<com.google.gson.JsonObject> left = session.server.wallet.accountsOf(session.user.user_id);
        assertEquals(1, left.size());
        // The server must hold exactly one account, whose account field is the one not deleted.
        assertEquals("13800000203", left.get(0).get("account").getAsString());
    }

    /** Picks the alipay account and confirms the withdrawal of the item on WithdrawActivity. */
    private WithdrawActivity withdraw(ShopInfoDto item) {
        MinePayEditActivity edit = open(item);
        WalletTestSession.tap(findText(edit.viewPager, "13800000203"));
        waitFor("the account chosen", () -> edit.selectedPay != null);
        WalletTestSession.tap(edit.findViewById(R.id.tvSure));
        WithdrawActivity withdraw = MineTestSession.next(WithdrawActivity.class);
        WalletTestSession.tap(withdraw.findViewById(R.id.tvSure));
        WalletTestSession.tap(findText(WalletTestSession.popup(), "确认提现"));
        return withdraw;
    }

    @Test
    public void aWithdrawalIsKeptUnderReviewAndOneBeyondTheBalanceRefused() {
        // The account is added on a screen of its own; withdraw then opens a new one that must
        // list it.
        addAccount(open(cash(1, "10元", "1000积分")), "13800000203");
        WithdrawActivity first = withdraw(cash(1, "10元", "1000积分"));
        waitFor("the withdrawal", first::isFinishing);
        // 3000 minus the item's 1000 integral leaves 2000, and the withdrawal records the chosen
        // account.
        assertEquals(2000, session.server.wallet.balance(session.user.user_id, "integral"));
        assertEquals("13800000203", session.server.wallet.lastAccount(session.user.user_id).get("account").getAsString());

        // 5000 integral is more than the 2000 left, so the server refuses it and the screen stays
        // open.
        WithdrawActivity beyond = withdraw(cash(2, "50元", "5000积分"));
        waitFor("the refusal", () -> ShadowToast.showedToast("积分不足"));
        assertEquals(false, beyond.isFinishing());
        // The refusal must leave the balance at 2000.
        assertEquals(2000, session.server.wallet.balance(session.user.user_id, "integral"));
    }
}
