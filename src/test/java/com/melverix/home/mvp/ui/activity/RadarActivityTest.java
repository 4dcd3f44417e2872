/*
 * Opens RadarActivity with a type extra against the stub server; type 1 shows the voice-match
 * title and type 2 the video-match title. In one test, a seeded user joins the video queue through
 * a raw HTTP call with her token, and the man gets 120 coins. The server must then record one
 * matched call and charge the first minute, and the call-end event must fill in the cost and
 * length text before quitting is confirmed. In the other test, the man gets no coins, and the
 * refusal toast, an empty queue and a finishing activity are expected.
 */
package com.melverix.home.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.CommonTestSession;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ClickUtil;
import com.melverix.home.HomeTestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.rxbus.RxBus;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.User;

/** The random match screen: the queue on the server, the coin gate, the matched call's cost, quitting. */
@RunWith(RobolectricTestRunner.class)
public class RadarActivityTest {
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    private RadarActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadarActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(RadarActivity.class, intent).setup().get();
    }

    @Test
    public void aManIsMatchedWithAWaitingWomanPaysTheMinuteAndQuits() throws Exception {
        session = HomeTestSession.start("13800000201", 1, null);
        // 120 coins is enough for the 50-coin charge checked below and leaves 70.
        session.server.common.coins.put(session.user.user_id, 120);
        User cherry = session.server.users.all().get(0);
        // The queue join goes straight to the stub server's user host with the seeded user's
        // token, bypassing the app. Code 0 in the body means she was queued.
        try (Response joined = new OkHttpClient().newCall(new Request.Builder()
                .url("http://user." + session.server.domain() + "/matching/video/add").header("token", cherry.token)
                .post(RequestBody.create(new byte[0])).build()).execute()) {
            assertTrue(joined.body().string().contains("\"code\":0"));
        }
        RadarActivity radar = open(2);
        assertEquals("视频速配", radar.titleText.getText().toString());
        waitFor("the match", () -> session.server.home.matchCalls.size() == 1);
        String callId = session.server.home.matchCalls.keySet().iterator().next();
        // The stored call holds both user ids, the match type 2 and the charge of 50. The man's
        // balance drops by that charge, from 120 to 70.
        assertArrayEquals(new long[]{session.user.user_id, cherry.user_id, 2, 50}, session.server.home.matchCalls.get(callId));
        assertEquals(70, session.server.common.coinsOf(session.user.user_id));

        // the call ends: its length shows, then what it cost
        ARouter.getInstance().navigation(UserProviderService.class).setCallId(callId);
        // Event 1102 carries the call length, 125. The length line below reads "2:5", which is 2
        // minutes and 5 seconds with the seconds not zero-padded.
        RxBus.getInstance().post(new CommonEvent(1102, 125));
        waitFor("the call's cost", () -> "消费50金币".contentEquals(radar.useCoinText.getText()));
        assertEquals("通话时长2:5", radar.useTimeText.getText().toString());

        radar.onBackPressed();
        // Back does not leave at once; it opens a confirm popup, which is the application's latest
        // popup window.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(findText(confirm.getContentView(), "确定结束当前匹配吗?") != null);
        ClickUtil.clearOperate();
        // The confirm button ends the match and finishes the activity.
        confirm.getContentView().findViewById(com.melverix.common.R.id.tv_sure1).performClick();
        assertTrue(radar.isFinishing());
    }

    @Test
    public void aManShortOfCoinsIsRefusedAndTheMatchEnds() throws Exception {
        session = HomeTestSession.start("13800000202", 1, null);
        RadarActivity radar = open(1);
        assertEquals("语音速配", radar.titleText.getText().toString());
        waitFor("the refusal", () -> "金币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // The refused user was not left waiting in the type-1 queue.
        assertTrue(session.server.home.waiting(1).isEmpty());
        waitFor("the match ended", radar::isFinishing);
    }
}
