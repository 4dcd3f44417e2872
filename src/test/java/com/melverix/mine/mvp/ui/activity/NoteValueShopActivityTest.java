/*
 * Seeds a note balance on the server and reaches the exchange screen through the same link handler
 * the mine menu uses. It then types an amount, confirms it in the popup, and checks the screen and
 * the server balances. records() opens the detail list with a type extra and waits for it to load,
 * so each of the three final lookups reads a different record list written by that one exchange.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.mine.WalletTestSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.melverix.common.CommonTestSession;
import com.melverix.common.utils.CommonUtil;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.WalletTestSession;
import com.netease.nim.uikit.common.ConfigInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The musical-note exchange (job 71), opened by the mine menu's laiyu://note_value link: the
 * note value, the confirm with its cost, the coins added; and the records (job 70) that the
 * exchange wrote: the note flow, the note exchange record and the coin flow.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteValueShopActivityTest {
    private CommonTestSession session;

    @After
    public void stop() {
        session.stop();
    }

    private static IntegralDetailedActivity records(int type) {
        IntegralDetailedActivity page = Robolectric.buildActivity(IntegralDetailedActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        // The wait ends only once at least one record of that type exists, so callers can search
        // the list right away.
        waitFor("the records of type " + type, () -> !page.records.isEmpty());
        return page;
    }

    @Test
    public void notesExchangedForCoinsAndTheRecordsWritten() throws Exception {
        session = WalletTestSession.signIn("13800000205", true, 0);
        session.server.wallet.notes.put(session.user.user_id, 500);
        CommonUtil.performLink(session.activity, new ConfigInfo.MineInfo("laiyu://note_value"));
        NoteValueShopActivity shop = MineTestSession.next(NoteValueShopActivity.class);
        waitFor("the note value", () -> shop.binding.noteValue.getText().toString().equals("我的音符：500"));
        // 500 notes allowing at most 50 coins gives a rate of 10 notes per coin, which the confirm
        // text and the drop to 450 also follow: 5 coins cost 50 notes.
        assertEquals("最多可兑换50金币", shop.binding.maxCoin.getText().toString());

        shop.binding.edtNum.setText("5");
        tap(shop.binding.btn);
        waitFor("the confirm", () -> findText(WalletTestSession.popup(), "花费50音符兑换5金币") != null);
        tap(findText(WalletTestSession.popup(), "确定兑换"));
        waitFor("the new note value", () -> shop.binding.noteValue.getText().toString().equals("我的音符：450"));
        // The coin balance started at 0 at sign-in, so 5 is exactly what the exchange added.
        assertEquals(5, session.server.common.coinsOf(session.user.user_id));

        // Type 4 holds the note flow, type 5 the exchange record and type 1 the coin flow, and
        // each is searched for this exchange's entry.
        View noteFlow = records(4).findViewById(com.melverix.mine.R.id.recycleview);
        assertNotNull(findText(noteFlow, "-50"));
        assertNotNull(findText(records(5).findViewById(com.melverix.mine.R.id.recycleview), "5金币"));
        assertNotNull(findText(records(1).findViewById(com.melverix.mine.R.id.recycleview), "+5"));
    }
}
