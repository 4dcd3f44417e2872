/*
 * Sends a family red envelope and opens it from both sides, with A and B in family 7001 and the
 * stub server's coin map as the record. A's send listener calls the family red-envelope API
 * directly and closes the pop on success. B opens a share from the envelope's message in the team
 * chat, and the fragment marks that message locally. A second receive pop built from the
 * envelope's detail then shows that another open is refused and pays nothing.
 */
package com.melverix.chat.widget.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.chat.CallsTestSession;
import com.melverix.chat.R;
import com.melverix.chat.uikit.TeamMessageActivity;
import com.melverix.common.CommonTestSession;
import com.melverix.common.entity.RedDetailInfo;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.widget.pop.RedEnvelopeReceivePopWindow;
import com.netease.nim.uikit.api.NimUIKit;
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
 * A family red envelope: A fills SendRedEnvelopePopWindow and sends it as the family chat does; B gets the family's
 * message in the family chat and taps it there, opens a share of it (RedEnvelopeReceivePopWindow), which the detail
 * lists; opening it again is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest {

    @Test
    public void aSendsBOpensAShareOnceAndTheDetailListsIt() {
        CallsTestSession s = new CallsTestSession();
        User a = s.user("13833330001", 1);
        User b = s.user("13833330002", 2);
        for (User u : new User[]{a, b}) NimServer.get().addTeamMember("7001", "家族", String.valueOf(u.user_id));
        s.server.common.coins.put(a.user_id, 100);
        s.become(a);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SendRedEnvelopePopWindow send = new SendRedEnvelopePopWindow(screen);
        // as the family chat sends it (MessageFragment.sendRedEnvelope, a family)
        send.setSendListener((each, num, total, time) -> RetrofitManager.getInstance().createExchApi(PublicService.class)
                .sendGoldRedEnvelopeFamily(each, num, total, time).compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        send.onSendSuccess();
                    }
                }));
        send.show();
        ((EditText) send.findViewById(R.id.edt_gold_price)).setText("10");
        ((EditText) send.findViewById(R.id.edt_gold_num)).setText("3");
        // The total is worked out as the fields change: 10 coins each times 3 shares is 30.
        assertEquals("30", ((TextView) send.findViewById(R.id.tv_gold)).getText().toString());
        send.findViewById(R.id.tv_send).performClick();
        StubBackend.await("the envelope sent", () -> !send.isShowing());
        // A paid the 30-coin total up front: 100 less 30 leaves 70.
        assertEquals(70, s.server.common.coinsOf(a.user_id));

        s.become(b);
        ChatMsg message = ChatMsgUtil.parseMessage(NIMClient.getService(MsgService.class).queryLastMessage("7001", SessionTypeEnum.Team));
        assertEquals("red_packet", message.cmd_type);
        // The message's JSON content carries the envelope id that the detail query further down
        // takes.
        int id = JSON.parseObject(message.content).getIntValue("id");
        // B taps the envelope in the family chat: the envelope pop, then its open button
        TeamMessageActivity chat = Robolectric.buildActivity(TeamMessageActivity.class, new Intent().putExtra("account", "7001")
                .putExtra("customization", NimUIKit.getCommonTeamSessionCustomization())).setup().get();
        // The chat lists its messages asynchronously, so the test waits for the envelope's visible
        // text before tapping it.
        StubBackend.await("the envelope in the chat", () -> CommonTestSession.findText(chat.getWindow().getDecorView(), "[红包] 恭喜发财，大吉大利") != null);
        CommonTestSession.findText(chat.getWindow().getDecorView(), "[红包] 恭喜发财，大吉大利").performClick();
        StubBackend.await("the envelope pop", () -> chat.messageFragment.receiveRedEnvelopePop != null && chat.messageFragment.receiveRedEnvelopePop.isShowing());
        chat.messageFragment.receiveRedEnvelopePop.findViewById(R.id.iv_open).performClick();
        // Opening a share writes a local extension on the chat's last message, and
        // red_package_type 1 is the value set after opening.
        StubBackend.await("opened", () -> chat.messageFragment.lastMessage.getLocalExtension() != null);
        assertEquals(1, chat.messageFragment.lastMessage.getLocalExtension().get("red_package_type"));
        int got = s.server.common.coinsOf(b.user_id);
        // A share is random. It must be more than zero and at most 28, which is the 30 total less
        // one coin for each of the other two shares.
        assertTrue(got > 0 && got <= 28);
        // After the open, a detail popup appears, and it must list B's nickname.
        StubBackend.await("the detail", () -> CommonTestSession.findText(shadowOf(s.app).getLatestPopupWindow().getContentView(), b.nickname) != null);

        List<RedDetailInfo> detail = new ArrayList<>();
        // The detail is fetched directly, to build a fresh receive pop for the same envelope.
        RetrofitManager.getInstance().createExchApi(PublicService.class).getRedDetail(id).compose(RxUtil.applySchedulers())
                .subscribe(r -> detail.add(r.getData()));
        StubBackend.await("the envelope", () -> !detail.isEmpty());
        List<Integer> states = new ArrayList<>();
        // The pop passes each state it reaches to states, and 2 is the refusal awaited below.
        RedEnvelopeReceivePopWindow again = new RedEnvelopeReceivePopWindow(screen, states::add);
        again.showRedPacket(id, detail.get(0));
        again.findViewById(R.id.iv_open).performClick();
        StubBackend.await("refused", () -> states.contains(2));
        // The refused open leaves B's coins exactly as after the first share.
        assertEquals(got, s.server.common.coinsOf(b.user_id));
        assertEquals("你已经领过这个红包了", again.titleView.getText().toString());
    }
}
