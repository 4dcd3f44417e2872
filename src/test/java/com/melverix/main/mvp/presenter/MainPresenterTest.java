/*
 * Drives MainActivity and its presenter against the StubBackend server and NimServer. The tests
 * cover pushed commands, a custom gift message, a heartbeat sent after the account got a new
 * session, the background service's timed heartbeats and the first location report. Each test
 * signs a fresh user in through open, which keeps the controller so that close can tear the screen
 * down. From frames onward, every CommonEvent posted on RxBus is recorded in events, so a test can
 * assert that an event was posted or was not. Frames are paused and stepped 16 ms apart, so idling
 * the main looper is what moves the app's clock.
 */
package com.melverix.main.mvp.presenter;

import static com.melverix.chat.ChatTestSession.host;
import static com.melverix.chat.ChatTestSession.newUser;
import static com.melverix.chat.ChatTestSession.seed;
import static com.melverix.chat.ChatTestSession.signIn;
import static com.melverix.chat.ChatTestSession.waitFor;
import static com.melverix.common.CommonTestSession.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.hotsweethotsweet.wzmofun.DeviceGeocoder;
import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.common.event.CommonEvent;
import com.melverix.home.mvp.ui.fragment.RecommendUserFragment;
import com.melverix.main.MyBackgroundService;
import com.melverix.main.mvp.ui.MainActivity;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.common.rxbus.RxBus;
import io.reactivex.disposables.Disposable;
import server.User;

/**
 * What MainActivity's presenter does with the server: its push commands through the IM stand-in (job 5), the
 * heartbeat of MyBackgroundService (job 6) and the location report (job 7).
 */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {
    private ActivityController<MainActivity> controller;
    /**
     * Type codes of the CommonEvents posted during the test, in posting order. Comparing the
     * list's size shows whether an unknown command posted anything.
     */
    private final List<Integer> events = new ArrayList<>();
    private Disposable listening;

    @Before
    public void frames() {
        // While paused, frames arrive only as the looper's clock is advanced, one every 16 ms of
        // that clock.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Subscribed before any activity is built, so events posted while MainActivity starts are
        // recorded too.
        listening = RxBus.getInstance().toObservable(CommonEvent.class).subscribe(e -> events.add(e.type));
    }

    @After
    public void close() {
        // Disposed so the subscription does not outlive the test and keep appending to this
        // instance's list.
        listening.dispose();
        // The login test leaves its activity finishing. An activity that is already destroyed is
        // skipped, so it is not driven through pause, stop and destroy a second time.
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
    }

    private MainActivity open(User u) {
        // The session is stored before setup, because setup runs create, start and resume in one
        // call.
        signIn(u);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @Test
    public void theServersCommandsDoWhatTheyName() {
        User a = newUser("13800000311", 1, "阿光");
        MainActivity main = open(a);
        StubBackend.server.main.push(a.user_id, "toast", "default", "{\"msg\":\"欢迎回来\"}");
        waitFor("the toast", () -> "欢迎回来".equals(ShadowToast.getTextOfLatestToast()));
        StubBackend.server.main.push(a.user_id, "user_task", "default", "{\"type\":\"online_start\",\"value\":40}");
        // The user_task push carries value 40, which appears as the text 40% somewhere in the
        // decor view.
        waitFor("the task's progress on the messages tab", () -> findText(main.getWindow().getDecorView(), "40%") != null);

        // a command the app does not know: nothing happens
        int before = events.size();
        StubBackend.server.main.push(a.user_id, "no_such_command", "default", "{\"msg\":\"?\"}");
        // Idling runs everything already posted to the main looper, so any reaction to the unknown
        // command has happened before the asserts below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, events.size());
        // The latest toast is still the welcome, so the unknown command's msg was never shown.
        assertEquals("欢迎回来", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // a gift changes the pair's intimacy: the server tells both, and the app refreshes it 5 s later
        User her = seed(0);
        // Sent from her to a. The content field is JSON held as a string inside the outer JSON,
        // hence the doubled escaping.
        NimServer.get().sendCustomFor(String.valueOf(her.user_id), String.valueOf(a.user_id), SessionTypeEnum.P2P,
                "{\"cmd_type\":\"gift\",\"content\":\"{\\\"gift_info\\\":{\\\"id\\\":102},\\\"gift_num\\\":1}\"}");
        // lastIntimacyTime above zero proves the presenter handled the command. Event type 1025
        // must still be absent, because it comes only after the looper clock moves 5 s.
        waitFor("the intimacy command", () -> main.getP().lastIntimacyTime > 0);
        assertFalse(events.contains(1025));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(events.contains(1025));
    }

    @Test
    public void aLoginElsewhereLogsThisDeviceOut() {
        User a = newUser("13800000312", 2, "小美");
        MainActivity main = open(a);
        // A new session for the same account makes the token held by this activity an old one.
        StubBackend.server.users.newSession(a);   // the account logs in on another device
        main.getP().sendHeartbeat();   // this device's next heartbeat carries the old token
        Application app = RuntimeEnvironment.getApplication();
        // peekNextStartedActivity waits without consuming the start, and getNextStartedActivity
        // then takes it off the queue.
        waitFor("the login screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertTrue(login.getComponent().getClassName().endsWith("LoginActivity"));
        // The reason reaches the login screen as a serialized JumpMessage, and the server's text
        // is inside cmd_data.content.
        ChatMsg.JumpMessage why = (ChatMsg.JumpMessage) login.getSerializableExtra("jumpMessage");
        assertTrue(why.cmd_data.content.contains("你的账号已在其他设备登录"));
        assertTrue(main.isFinishing());
        // The IM client is logged out too, not only the screen.
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
    }

    @Test
    public void theHeartbeatEveryTenSecondsAndTheDaysSignInPrompt() {
        User a = newUser("13800000313", 1, "阿飞");
        MainActivity main = open(a);
        // Built and started by hand. onStartCommand is what starts heartbeatTimer, which the
        // finally block cancels.
        MyBackgroundService service = Robolectric.buildService(MyBackgroundService.class).create().get();
        service.onStartCommand(new Intent(), 0, 1);
        try {
            waitFor("the first heartbeat", () -> beats(a) == 1);
            // the day's first heartbeat before signing in: the server asks the app to show the sign-in
            waitFor("the sign-in popup", () -> main.signInPopup != null && main.signInPopup.isShowing());
            long end = System.currentTimeMillis() + 12_000;   // the timer keeps the JVM's clock
            while (beats(a) < 2 && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(2, beats(a));
            List<Long> times = StubBackend.server.main.heartbeats.get(a.user_id);
            long gap = times.get(1) - times.get(0);
            // The server's timestamps for the first two beats must be between 9.5 s and just under
            // 11 s apart. For example, 10 020 ms passes and 8 000 ms fails.
            assertTrue("gap " + gap, gap >= 9_500 && gap < 11_000);
        } finally {
            // In finally, so the timer stops even when an assertion fails and does not keep
            // beating into later tests.
            service.heartbeatTimer.cancel();
        }
    }

    private static int beats(User u) {
        // Reads while holding the monitor of StubBackend.server.main, so the list is not read
        // halfway through an update made by code that locks the same object.
        synchronized (StubBackend.server.main) {
            List<Long> times = StubBackend.server.main.heartbeats.get(u.user_id);
            // Zero before the first heartbeat, when the server has no list for this user yet.
            return times == null ? 0 : times.size();
        }
    }

    @Test
    public void theReportedLocationPutsTheUserInTheNearbyList() {
        // the device: location allowed, a fix by West Lake, and the place names its geocoder knows
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted, so the location is readable at whichever accuracy the app
        // asks for.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2590);
        here.setLongitude(120.1300);
        // Only the last known GPS fix is set; no live updates are fed.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address hangzhou = new Address(Locale.CHINA);
        hangzhou.setLatitude(30.27);
        hangzhou.setLongitude(120.15);
        hangzhou.setAdminArea("浙江省");
        hangzhou.setLocality("杭州市");
        // Added to DeviceGeocoder.places, which holds the place names its geocoder knows; the city
        // and province asserted below must come from this address.
        DeviceGeocoder.places.add(hangzhou);

        User a = newUser("13800000314", 2, "小云");
        open(a);
        waitFor("the report", () -> StubBackend.server.main.locations.containsKey(a.user_id));
        assertEquals("杭州市", StubBackend.server.main.locations.get(a.user_id).get("city").getAsString());
        assertEquals("浙江省", StubBackend.server.main.locations.get(a.user_id).get("province").getAsString());
        // The report sent as the screen opens carries "open" under fromTpe.
        assertEquals("open", StubBackend.server.main.locations.get(a.user_id).get("fromTpe").getAsString());
        // Destroyed before b opens, because open replaces controller and close then tears down
        // only b's screen.
        controller.pause().stop().destroy();

        // another user on the same device sees her first nearby, where she was
        User b = newUser("13800000315", 1, "阿南");
        open(b);
        RecommendUserFragment near = RecommendUserFragment.newInstance(RecommendUserFragment.TYPE_NEAR);
        host(near);
        waitFor("the nearby list", () -> near.adapter != null && !near.adapter.getData().isEmpty());
        // She comes first in b's nearby list because the server stored the location she reported.
        assertEquals(a.user_id, near.adapter.getData().get(0).getUser_id());
    }
}
