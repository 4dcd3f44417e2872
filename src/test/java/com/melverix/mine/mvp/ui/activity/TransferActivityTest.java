/*
 * Signs in with an integral balance and opens the transfer screen with a shop item passed as an
 * extra. Contacts are added through the add screen reached from the list's add row. addContact()
 * fills in a name and number and submits. An unknown number is caught by its toast, and a known
 * one by the contact appearing on the transfer list. After the transfer the two server balances
 * are compared, and the edit screen removes the contact again.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.mine.WalletTestSession.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.melverix.common.CommonTestSession;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.R;
import com.melverix.mine.WalletTestSession;
import com.melverix.mine.entity.dto.ShopInfoDto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.User;

/**
 * Transfer rewards to a contact (job 69): a contact added by user number (an unknown number
 * refused), chosen and given the integral, which the server moves from one balance to the other;
 * the contact deleted on the edit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest {
    private CommonTestSession session;

    @After
    public void stop() {
        session.stop();
    }

    private TransferAddActivity addContact(TransferActivity transfer, String name, String number) {
        tap(findText(transfer.recyclerView, "+ 添加转赠联系人"));
        TransferAddActivity add = MineTestSession.next(TransferAddActivity.class);
        ((TextView) add.findViewById(R.id.et_transfer_name)).setText(name);
        ((TextView) add.findViewById(R.id.et_transfer_num)).setText(number);
        tap(add.findViewById(R.id.tvSure));
        // The add screen is returned so that the caller can finish it after a refused add.
        return add;
    }

    @Test
    public void integralGivenToAContactAddedByUserNumber() throws Exception {
        session = WalletTestSession.signIn("13800000204", true, 3000);
        // The recipient is the server user at index 1, and its user_code is the number typed on
        // the add screen.
        User friend = session.server.users.all().get(1);
        ShopInfoDto item = new ShopInfoDto();
        item.id = 21;
        item.type = "transfer";
        // The item is passed under extra_coin_value with only its id and type set.
        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class,
                new Intent().putExtra("extra_coin_value", item)).setup().get();
        waitFor("the contacts", () -> findText(transfer.recyclerView, "+ 添加转赠联系人") != null);

        TransferAddActivity unknown = addContact(transfer, "没有这个人", "99999999");
        waitFor("the refusal", () -> ShadowToast.showedToast("用户号不存在"));
        unknown.finish();
        // A second add screen is opened from the list's add row, this time with the friend's real
        // user number.
        addContact(transfer, "好友", friend.user_code);
        waitFor("the contact listed", () -> findText(transfer.recyclerView, "好友") != null);

        tap(findText(transfer.recyclerView, "好友"));
        tap(transfer.findViewById(R.id.tvSure));
        // Tapping the listed contact and then the sure button submits the transfer, which finishes
        // the screen when done.
        waitFor("the transfer", transfer::isFinishing);
        // The sender goes from 3000 to 2000 while the friend holds 1000, so 1000 moved from one
        // integral balance to the other.
        assertEquals(2000, session.server.wallet.balance(session.user.user_id, "integral"));
        assertEquals(1000, session.server.wallet.balance(friend.user_id, "integral"));

        TransferEditActivity edit = Robolectric.buildActivity(TransferEditActivity.class).setup().get();
        waitFor("the contacts to edit", () -> findText(edit.recyclerView, "删除") != null);
        tap(findText(edit.recyclerView, "删除"));
        // The delete must be confirmed in a popup before the contact goes.
        tap(findText(WalletTestSession.popup(), "确定"));
        waitFor("the contact deleted", () -> findText(edit.recyclerView, "好友") == null);
        // The server's contact list, serialized with the server's own Gson, must be the empty JSON
        // array after the delete.
        assertEquals("[]", session.server.gson.toJson(session.server.wallet.contactsOf(session.user.user_id)));
    }
}
