package com.melverix.chat.widget.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.chat.CallsTestSession;
import com.melverix.chat.R;
import com.melverix.common.CommonTestSession;
import com.melverix.common.entity.RedDetailInfo;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.widget.pop.RedEnvelopeReceivePopWindow;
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
 * message, opens a share of it (RedEnvelopeReceivePopWindow), which the detail lists; opening it again is refused.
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
        assertEquals("30", ((TextView) send.findViewById(R.id.tv_gold)).getText().toString());
        send.findViewById(R.id.tv_send).performClick();
        StubBackend.await("the envelope sent", () -> !send.isShowing());
        assertEquals(70, s.server.common.coinsOf(a.user_id));

        s.become(b);
        ChatMsg message = ChatMsgUtil.parseMessage(NIMClient.getService(MsgService.class).queryLastMessage("7001", SessionTypeEnum.Team));
        assertEquals("red_packet", message.cmd_type);
        int id = JSON.parseObject(message.content).getIntValue("id");
        PublicService api = RetrofitManager.getInstance().createExchApi(PublicService.class);
        List<RedDetailInfo> detail = new ArrayList<>();
        api.getRedDetail(id).compose(RxUtil.applySchedulers()).subscribe(r -> detail.add(r.getData()));
        StubBackend.await("the envelope", () -> !detail.isEmpty());
        List<Integer> states = new ArrayList<>();
        RedEnvelopeReceivePopWindow open = new RedEnvelopeReceivePopWindow(screen, states::add);
        open.showRedPacket(id, detail.get(0));
        open.findViewById(R.id.iv_open).performClick();
        StubBackend.await("opened", () -> states.contains(1));
        int got = s.server.common.coinsOf(b.user_id);
        assertTrue(got > 0 && got <= 28);
        StubBackend.await("the detail", () -> CommonTestSession.findText(shadowOf(s.app).getLatestPopupWindow().getContentView(), b.nickname) != null);

        RedEnvelopeReceivePopWindow again = new RedEnvelopeReceivePopWindow(screen, states::add);
        again.showRedPacket(id, detail.get(0));
        again.findViewById(R.id.iv_open).performClick();
        StubBackend.await("refused", () -> states.contains(2));
        assertEquals(got, s.server.common.coinsOf(b.user_id));
        assertEquals("你已经领过这个红包了", again.titleView.getText().toString());
    }
}
