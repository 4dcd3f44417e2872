/*
 * Takes users A, B and C through a couple's whole life on the stub server, in family 7003, of
 * which only A and B are members. Each user acts through s.become, so the page or API call that
 * follows runs as that user. Couple status rests on letters, which the server records as "from:to"
 * strings: one each way makes the couple. The tasks pop, the gift bag pops and the end request are
 * all checked against the server's coin count and against checkCouple and getCoupleInfo.
 */
package com.melverix.chat.widget.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.chat.CallsTestSession;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.GroupCoupleDto;
import com.melverix.chat.mvp.ui.activity.GroupCoupleActivity;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.widget.pop.RemoveCouplesPop;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import chat.api.ChatApi;
import server.User;

/**
 * Couples: A writes to B from the group-couple page's family members, B answers A's letter there, and the letter each
 * way makes them a couple; a third one's letter to either is refused; A claims
 * a done task (CouplesTaskPop), buys a couple gift bag (CoupleGiftBagPop, its detail pop) and asks to end the
 * relation, which B accepts (RemoveCouplesPop).
 */
@RunWith(RobolectricTestRunner.class)
public class CouplesTest {

    /** From's group-couple page of family 7003: a tap on the list's row for to writes to to. */
    private static void writeOnGroupCouplePage(int list, User from, User to) {
        // The family is passed as the team_id extra, and the page loads its lists from the server.
        GroupCoupleActivity page = Robolectric.buildActivity(GroupCoupleActivity.class,
                new Intent().putExtra("team_id", "7003")).setup().get();
        RecyclerView rows = page.findViewById(list);
        // Only one other member or letter is expected, so exactly one row must appear before it
        // can be tapped.
        StubBackend.await("the row", () -> rows.getChildCount() == 1);
        assertEquals(to.nickname, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        rows.getChildAt(0).performClick();
        // The server keys letters as "sender:recipient", so A writing to B is recorded as "<A's
        // id>:<B's id>".
        StubBackend.await("the letter sent", () -> StubBackend.server.call.letters.contains(from.user_id + ":" + to.user_id));
    }

    @Test
    public void lettersMakeACoupleItsTasksBagAndTheEnd() {
        CallsTestSession s = new CallsTestSession();
        User a = s.user("13855550001", 1);
        User b = s.user("13855550002", 2);
        // C is not a family member and writes only through the API, to test the refusal.
        User c = s.user("13855550003", 2);
        // 600 coins is the start value that the 620 and 100 checks further down are counted from.
        s.server.common.coins.put(a.user_id, 600);
        for (User u : new User[]{a, b}) NimServer.get().addTeamMember("7003", "情侣家族", String.valueOf(u.user_id));
        ChatApi api = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);
        s.become(a);
        // A finds B among the family members. B then finds A's letter in the letter list and
        // answers it from there, which completes the pair.
        writeOnGroupCouplePage(R.id.rv_member, a, b);
        s.become(b);
        writeOnGroupCouplePage(R.id.rv_letter, b, a);
        s.become(c);
        // A is already in a couple, so C's letter gets a refusing message and no couple is formed.
        BaseResponse<Boolean> refused = api.sendCoupleLetter(a.user_id).blockingFirst();
        assertEquals("Ta已经有情侣了", refused.message);

        s.become(a);
        assertEquals(b.user_id, api.checkCouple().blockingFirst().data.user_id);
        GroupCoupleDto couple = api.getCoupleInfo(b.user_id).blockingFirst().data;
        assertTrue(couple.is_couple_to_me);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CouplesTaskPop tasks = new CouplesTaskPop(screen, "7003", String.valueOf(b.user_id));
        tasks.setData(couple);
        tasks.show();
        RecyclerView taskList = tasks.findViewById(R.id.recycleview);
        // The tasks pop loads its list itself, and three task rows are expected.
        StubBackend.await("the tasks", () -> taskList.getChildCount() == 3);
        // the letters are the first task, done: its reward
        taskList.getChildAt(0).findViewById(R.id.img_click_btn).performClick();
        // Status 2 follows a claimed reward. The reward brings A from 600 to 620 coins.
        StubBackend.await("rewarded", () -> tasks.adapter.getData().get(0).status == 2);
        assertEquals(620, s.server.common.coinsOf(a.user_id));

        CoupleGiftBagPop bags = new CoupleGiftBagPop(screen);
        bags.showBags("7003", api.getCoupleGiftBags().blockingFirst().data);
        bags.showPopupWindow();
        // Loading bag 1's detail for family 7003 is what opens detailPop, so the test waits for
        // that pop rather than for the list.
        bags.loadBagDetail(7003, 1);
        StubBackend.await("the bag's detail", () -> bags.detailPop != null && bags.detailPop.isShowing());
        bags.detailPop.findViewById(R.id.ll_couple_buy).performClick();
        StubBackend.await("bought", () -> !bags.detailPop.isShowing());
        // The purchase costs 520: 620 less 520 leaves 100.
        assertEquals(100, s.server.common.coinsOf(a.user_id));

        // Asking to end the couple closes the tasks pop. The couple holds until B accepts.
        tasks.findViewById(R.id.tv_btn_dissolve_couple).performClick();
        StubBackend.await("asked to end it", () -> !tasks.isShowing());
        s.become(b);
        RemoveCouplesPop end = new RemoveCouplesPop(screen, couple.couple_id);
        end.setCoupleId(couple.couple_id);
        end.showPopupWindow();
        // The pop fetches the pending request after it is shown, and applyInfo names A as the
        // sender.
        StubBackend.await("the request", () -> end.applyInfo != null);
        assertEquals(a.nickname, end.applyInfo.from_nickname);
        end.contentView.findViewById(R.id.tv_accept).performClick();
        StubBackend.await("ended", () -> !end.isShowing());
        // A user_id of 0 from checkCouple means A no longer has a partner.
        assertEquals(0, api.checkCouple().blockingFirst().data.user_id);
        assertFalse(api.getCoupleInfo(a.user_id).blockingFirst().data.is_couple_to_me);
    }
}
