package com.melverix.chat.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.chat.CallsTestSession;
import com.melverix.chat.R;
import com.melverix.chat.uikit.P2PChatTest;
import com.melverix.chat.uikit.P2PMessageActivity;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ClickUtil;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import chat.api.ChatApi;
import server.CallRoutes;
import server.User;

/**
 * The call screen as two accounts use it on this device in turn: A's call command, B's screen ringing from the
 * invite, B's answer, the minutes B pays, and the records A's screen writes when it hears how the call went.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {

    /** A's call as A's screen sent it: the last call record in A's conversation with B. */
    private static ChatMsg.CallMsg lastRecord(User b) {
        ChatMsg chat = ChatMsgUtil.parseMessage(NIMClient.getService(MsgService.class).queryLastMessage(String.valueOf(b.user_id), SessionTypeEnum.P2P));
        return JSON.parseObject(chat.content, ChatMsg.CallMsg.class);
    }

    @Test
    public void bAcceptsPaysItsMinuteAndTheCallEndsWhenItRunsOut() {
        CallsTestSession s = new CallsTestSession();
        User a = s.user("13811110001", 2);
        User b = s.user("13811110002", 1);
        s.server.common.coins.put(b.user_id, CallRoutes.PRICE_VOICE);
        s.become(a);
        ChatMsgUtil.callMessage(1, String.valueOf(a.user_id), String.valueOf(b.user_id), "", false, false);
        ShadowLooper.idleMainLooper();
        ActivityController<VideoCallActivity> callA = s.started(VideoCallActivity.class);
        assertNotNull("A's call screen", callA);
        CallRoutes.OneCall call = s.server.call.calls.get(callA.get().callId);
        assertEquals(b.user_id, call.to);

        s.become(b);
        ActivityController<VideoCallActivity> callB = s.started(VideoCallActivity.class);
        assertNotNull("B's screen rings", callB);
        VideoCallActivity screen = callB.get();
        assertEquals(View.VISIBLE, screen.invitedOperation.getVisibility());
        assertEquals(call.id, screen.callId);
        screen.findViewById(R.id.tv_accept).performClick();
        // B meets A in the channel: the call starts, B's minute goes to A, B is asked to recharge for the next
        StubBackend.await("the call on", () -> screen.audioTimeLayout.getVisibility() == View.VISIBLE && call.connected != 0);
        StubBackend.await("the recharge banner", () -> screen.rechargeLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, s.server.common.coinsOf(b.user_id));
        assertEquals(CallRoutes.PRICE_VOICE, s.server.common.coinsOf(a.user_id));
        // the speaker button switches the engine's speaker
        screen.speakerText.performClick();
        boolean speaker = screen.speakerOn;
        assertEquals(speaker, NERtcEx.getInstance().isSpeakerphoneOn());
        screen.speakerText.performClick();
        assertEquals(!speaker, NERtcEx.getInstance().isSpeakerphoneOn());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue("B's paid minute is over", screen.isFinishing());

        s.become(a);
        StubBackend.await("A's record", () -> callA.get().isFinishing());
        assertEquals(10, lastRecord(b).state);
        StubBackend.await("the call over", () -> call.ended != 0);
    }

    @Test
    public void aRejectedCallLeavesOneRecordInTheChatAndTooFewCoinsNeverRing() {
        CallsTestSession s = new CallsTestSession();
        User a = s.user("13811110003", 2);
        User b = s.user("13811110004", 1);
        s.become(a);
        ChatMsgUtil.callMessage(2, String.valueOf(a.user_id), String.valueOf(b.user_id), "", false, false);
        ShadowLooper.idleMainLooper();
        ActivityController<VideoCallActivity> callA = s.started(VideoCallActivity.class);
        s.become(b);
        ActivityController<VideoCallActivity> callB = s.started(VideoCallActivity.class);
        callB.get().findViewById(R.id.tv_reject).performClick();
        assertTrue(callB.get().isFinishing());
        callB.destroy();

        s.become(a);
        StubBackend.await("A told", () -> callA.get().isFinishing());
        assertEquals("对方已经拒绝", ShadowToast.getTextOfLatestToast());
        assertEquals(6, lastRecord(b).state);
        assertEquals("对方已拒绝", RetrofitManager.getInstance().createUserApi(ChatApi.class).getCallList(1).blockingFirst().getData().get(0).call_desc);
        // the chat opened again shows the call once: its record, not the command that placed it
        P2PMessageActivity chat = P2PChatTest.open(b);
        java.util.function.LongSupplier calls = () -> chat.messageFragment.messageListPanel.items.stream()
                .filter(m -> ChatMsgUtil.parseMessage(m) != null && "call".equals(ChatMsgUtil.parseMessage(m).cmd_type)).count();
        StubBackend.await("the chat's history", () -> calls.getAsLong() > 0);
        assertEquals(1, calls.getAsLong());

        // B, a man with no coins, calls A: the server does not place the call, A's screen never rings
        s.become(b);
        ChatMsgUtil.callMessage(2, String.valueOf(b.user_id), String.valueOf(a.user_id), "", false, false);
        ShadowLooper.idleMainLooper();
        assertEquals("对方忙碌中", ShadowToast.getTextOfLatestToast());
        assertNull(s.started(VideoCallActivity.class));
        s.become(a);
        assertNull(s.started(VideoCallActivity.class));
    }

    @Test
    public void swappingBackWithBothCamerasOnShowsNoClosedCamera() {
        CallsTestSession s = new CallsTestSession();
        User a = s.user("13811110005", 2);
        User b = s.user("13811110006", 1);
        s.server.common.coins.put(b.user_id, CallRoutes.PRICE_VIDEO);
        s.become(a);
        ChatMsgUtil.callMessage(2, String.valueOf(a.user_id), String.valueOf(b.user_id), "", false, false);
        ShadowLooper.idleMainLooper();
        ActivityController<VideoCallActivity> callA = s.started(VideoCallActivity.class);
        CallRoutes.OneCall call = s.server.call.calls.get(callA.get().callId);

        s.become(b);
        VideoCallActivity screen = s.started(VideoCallActivity.class).get();
        screen.findViewById(R.id.tv_accept).performClick();
        StubBackend.await("the call on", () -> screen.callConnected && call.connected != 0);
        // both cameras stay on; the server's warning covers A's picture, the big one, as the IM hands it over
        CustomNotification warm = new CustomNotification();
        warm.setSessionId(String.valueOf(a.user_id));
        warm.setSessionType(SessionTypeEnum.P2P);
        warm.setContent("{\"cmd_type\":\"video_style\",\"cmd\":\"warm\",\"content\":\"{\\\"second\\\":30,\\\"is_to_black\\\":false,\\\"msg\\\":\\\"画面违规\\\"}\"}");
        screen.notificationObserver.onEvent(warm);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.remoteContainer.getVisibility());

        // B taps its own small picture: A's covered picture goes small; B taps it: A's goes big again
        screen.localVideoView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.videoContainerView.getVisibility());
        ClickUtil.clearOperate();
        screen.videoContainerView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.remoteContainer.getVisibility());
        assertEquals("no camera is off", View.GONE, screen.closeFaceText.getVisibility());
        // B's paid minute runs out: the call ends, and no call is left on for the next case
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        s.become(a);
        StubBackend.await("the call over", () -> call.ended != 0);
    }
}
