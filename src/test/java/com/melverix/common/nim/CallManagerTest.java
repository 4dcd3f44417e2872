/*
 * Plays a full audio call between two server users on one device. Each side() call tears down and
 * re-initialises CallManager for a user, registers and logs in their IM account, and attaches a
 * Recorder that turns call-engine callbacks into strings. A requests the room token, starts the
 * call to B and waits until connected; B then logs in, finds the invite already recorded, and
 * accepts; A logs in again and finds the acceptance. VoiceCallController is one singleton shared
 * by both sides, so each of its checks refers to whichever user logged in last.
 */
package com.melverix.common.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melverix.common.CommonTestSession;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.login.UserSession;
import app.mine.presenter.MinePresenter2;
import app.mine.view.SignInRewardView;
import app.voice.CallEventListener;
import app.voice.ChannelListener;
import app.voice.VoiceCallController;
import server.User;

/**
 * A calls B through the call engine: A gets the room's token from the server (MinePresenter2), starts the call and
 * invites B; B, logged in next on this device, is invited and accepts; A, logged in again, is told B accepted. Each
 * side runs the app's CallManager, as after a start; the accounts log in in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class CallManagerTest {

    @Test
    public void bIsInvitedAcceptsAndATold() throws Exception {
        CommonTestSession session = CommonTestSession.start("13900000001", 1);
        User a = session.user;
        // B gets a server session of its own, and its token is what side() registers as B's IM
        // token.
        User b = session.server.users.findOrCreate("13900000002");
        String bToken = session.server.users.newSession(b);
        // IM accounts are the decimal user ids, which is the form side() logs in with and the
        // Recorder reports.
        String accountB = String.valueOf(b.user_id);
        try {
            List<String> aEvents = side(a.user_id, a.token);
            MinePresenter2 presenter = new MinePresenter2();
            // A view whose every method returns null, so the presenter's callbacks to it do
            // nothing; this holds only while none of the methods it calls returns a primitive,
            // since unboxing null would throw.
            presenter.attachView((SignInRewardView) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{SignInRewardView.class}, (proxy, method, args) -> null));
            presenter.requestLiveToken("date-1");
            // The token request counts as done once it stores room_name in MMKV as the room
            // requested.
            CommonTestSession.waitFor("the room token", () -> "date-1".equals(MMKVUtils.getInstance().decodeString("room_name")));

            List<String> channel = new ArrayList<>();
            ArrayList<String> callees = new ArrayList<>();
            callees.add(accountB);
            VoiceCallController.getInstance().startCall(callees, "date-1", "", ChannelType.AUDIO, "", new ChannelListener() {
                @Override
                public void onChannelJoined(String callID, int code) {
                    channel.add(callID + " " + code);
                }

                @Override
                public void onChannelInfo(ChannelFullInfo channelInfoItem) {
                    channel.add(channelInfoItem.getChannelId());
                }
            });
            // Both a channel callback and a connected controller are needed before the channel id
            // is read.
            CommonTestSession.waitFor("the invite sent", () -> !channel.isEmpty() && VoiceCallController.getInstance().isConnected());
            // The first entry is taken as the channel id, so this relies on onChannelInfo firing
            // before onChannelJoined, whose entry would read as the callID followed by the code.
            String channelId = channel.get(0);
            // The calling side reports call type 2; after B's invite arrives, the same controller
            // reports 1.
            assertEquals(2, VoiceCallController.getInstance().getCallType());

            List<String> bEvents = side(b.user_id, bToken);
            // B's invite is already recorded when side() returns, because B's login idles the main
            // looper and the invite is delivered then.
            assertEquals(List.of("invited " + channelId + " from " + a.user_id), bEvents);
            assertEquals(1, VoiceCallController.getInstance().getCallType());
            List<String> accepted = new ArrayList<>();
            VoiceCallController.getInstance().acceptInvite(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    accepted.add("ok");
                }

                @Override
                public void onFailed(int code) {
                    accepted.add("failed " + code);
                }

                @Override
                public void onException(Throwable exception) {
                    accepted.add("exception");
                }
            });
            CommonTestSession.waitFor("B in the call", () -> VoiceCallController.getInstance().isConnected());
            assertEquals(List.of("ok"), accepted);
            assertTrue(!bEvents.contains("joined 0") && !aEvents.contains("joined 0"));
            assertTrue(VoiceCallController.getInstance().isInCall());

            List<String> aAgain = side(a.user_id, a.token);
            // A's Recorder is new, so the only event it holds is the acceptance delivered at A's
            // second login, naming B's account.
            assertEquals(List.of("accepted " + channelId + " by " + accountB), aAgain);
        } finally {
            // Runs even on failure, so the next test starts with no CallManager and no running
            // server.
            CallManager.getInstance().destroy();
            session.stop();
        }
    }

    /**
     * This device as the user's: the app's call set-up restarted for them (CallManager), then their IM login; returns
     * what their call engine reports from then on.
     */
    private static List<String> side(long userId, String token) {
        // Destroy must come before the session changes and init after, so the new CallManager is
        // set up for this user and the previous user's one is not left running.
        CallManager.getInstance().destroy();
        UserSession.getInstance().setUserId(userId);
        UserSession.getInstance().setToken(token);
        CallManager.getInstance().init();
        ShadowLooper.idleMainLooper();
        List<String> events = new ArrayList<>();
        // Added after init and before login, so every event from this login on lands in the
        // returned list.
        VoiceCallController.getInstance().addCallback(new Recorder(events));
        // the back end gives the IM account the session's token at login
        NimServer.get().registerAccount(String.valueOf(userId), token);
        NIMClient.getService(AuthService.class).login(new LoginInfo(String.valueOf(userId), token));
        // Idling here delivers whatever was queued for the account during login before the list is
        // returned.
        ShadowLooper.idleMainLooper();
        return events;
    }

    /**
     * Keeps the five events the test checks as readable strings in the shared list; every other
     * callback is ignored, including the three-argument onError.
     */
    private static final class Recorder implements CallEventListener {
        final List<String> events;

        Recorder(List<String> events) {
            this.events = events;
        }

        @Override
        public void onInvited(InvitedEvent event, String callID) {
            events.add("invited " + callID + " from " + event.getFromAccountId());
        }

        @Override
        public void onCallAccepted(String callID, String account) {
            events.add("accepted " + callID + " by " + account);
        }

        @Override
        public void onJoinResult(int res) {
            events.add("joined " + res);
        }

        @Override
        public void onCallRejected(String callID) {
            events.add("rejected " + callID);
        }

        @Override
        public void onError(int error) {
            events.add("error " + error);
        }

        @Override
        public void onChannelCreated(String roomname) {
        }

        @Override
        public void onUserLeft(long accId) {
        }

        @Override
        public void onUserJoined(long accId) {
        }

        @Override
        public void onInviteCancelled(String callID) {
        }

        @Override
        public void onCallEnded(String callID) {
        }

        @Override
        public void onRemoteAudioMuted(long uid) {
        }

        @Override
        public void onConnectionStateChanged(int state) {
        }

        @Override
        public void onNetworkQuality(NERtcNetworkQualityInfo[] stats) {
        }

        @Override
        public void onRemoteVideoMuted(long uid, boolean mute) {
        }

        @Override
        public void onError(int error, String url, String data) {
        }
    }
}
