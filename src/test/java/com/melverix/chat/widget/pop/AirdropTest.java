/*
 * Drives one airdrop through its whole course, with two users in family 7002 and the stub server's
 * coin and backpack maps as the shared record. A starts with 50 coins: the drop is refused and the
 * recharge pop appears instead. A then has 150 coins and the drop goes through. B reads the drop's
 * id from the family's last team message and opens the bag in OpenAirdropWindow. Last, the detail
 * activity is started from that id and shows B's claim.
 */
package com.melverix.chat.widget.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.chat.CallsTestSession;
import com.melverix.chat.R;
import com.melverix.chat.mvp.ui.activity.AirdropDetailActivity;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.User;

/**
 * An airdrop on a family: short of the bag's coins A is offered the recharge; with them the bag drops, B opens one of
 * its gifts from OpenAirdropWindow and AirdropDetailActivity lists who got what.
 */
@RunWith(RobolectricTestRunner.class)
public class AirdropTest {

    @Test
    public void aDropsABagOnceItCanPayAndBOpensAGift() {
        CallsTestSession s = new CallsTestSession();
        User a = s.user("13844440001", 1);
        User b = s.user("13844440002", 2);
        for (User u : new User[]{a, b}) NimServer.get().addTeamMember("7002", "家族", String.valueOf(u.user_id));
        s.server.common.coins.put(a.user_id, 50);
        s.become(a);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AirdropPopWindow drop = new AirdropPopWindow(screen, 7002);
        drop.loadCoin();
        drop.showPopupWindow();
        // Both loads in the pop run in the background, so the test waits until the two bags are
        // listed and the shown balance matches the 50 coins on the server.
        StubBackend.await("the bags and the balance", () -> drop.adapter.getData().size() == 2 && "50".equals(drop.balance));
        drop.findViewById(R.id.tv_airdrop).performClick();
        // At 50 coins the 100-coin bag cannot be paid for, so the tap must open the recharge pop
        // and record no airdrop on the server.
        assertTrue("the 100-coin bag asks for a recharge", drop.rechargePop.isShowing());
        assertTrue(s.server.call.airdrops.isEmpty());

        s.server.common.coins.put(a.user_id, 150);
        // The coins were changed on the server only, so the pop's balance stays "50" until
        // loadCoin fetches it again.
        drop.loadCoin();
        StubBackend.await("the new balance", () -> "150".equals(drop.balance));
        drop.findViewById(R.id.rb_now).performClick();
        drop.findViewById(R.id.tv_airdrop).performClick();
        StubBackend.await("dropped", () -> !drop.isShowing());
        // 150 coins less the 100-coin bag leaves 50.
        assertEquals(50, s.server.common.coinsOf(a.user_id));

        s.become(b);
        // The drop reaches the family as a team message, and its JSON content carries the id that
        // the open and detail screens take.
        ChatMsg message = ChatMsgUtil.parseMessage(NIMClient.getService(MsgService.class).queryLastMessage("7002", SessionTypeEnum.Team));
        assertEquals("family_gift_bag_im", message.cmd_type);
        int id = JSON.parseObject(message.content).getIntValue("id");
        OpenAirdropWindow open = new OpenAirdropWindow(screen);
        List<Integer> opened = new ArrayList<>();
        open.showAirdropBags(id);
        open.setOnAirdropOpenListener(opened::add);
        open.showPopupWindow();
        StubBackend.await("the bag's page", () -> open.viewPager.findViewById(R.id.iv_open) != null);
        open.viewPager.findViewById(R.id.iv_open).performClick();
        StubBackend.await("opened", () -> opened.contains(id));
        // The gift ends up in B's backpack: all of B's backpack counts add up to exactly one item.
        assertEquals(1, s.server.common.backpacks.get(b.user_id).values().stream().mapToInt(Integer::intValue).sum());

        AirdropDetailActivity.start(screen, id);
        // start only records the intent on Robolectric's shadow, so the activity is built from
        // that intent to get the same extras.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        AirdropDetailActivity detail = Robolectric.buildActivity(AirdropDetailActivity.class, intent).setup().get();
        StubBackend.await("who got what", () -> detail.adapter.getData().size() == 1);
        assertEquals(b.user_id, detail.adapter.getData().get(0).user_id);
        // One share of the bag's five is claimed.
        assertEquals("已领取 1/5", ((TextView) detail.findViewById(R.id.tv_airdrop_num)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_airdrop_detail)).getAdapter().getItemCount());
    }
}
