/*
 * Drives the app from the launch screen to login against StubBackend's server, and checks that the
 * login screen's background animation stops when the screen is destroyed. The launch test reads
 * the login intent from the application's shadow and builds LoginActivity from a copy of it, so
 * the screen gets what the splash sent. The animation test pauses the Choreographer and steps the
 * main looper 16 ms at a time through frames, so the background's offset can be compared before
 * and after destruction.
 */
package com.melverix.meetchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.mine.R;
import com.melverix.mine.mvp.ui.activity.LoginActivity;
import com.netease.nim.uikit.common.ConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * The start as a user meets it: the launcher loads the launch config from the stub server, keeps
 * it, and (no session, one-key login unavailable) opens the login screen, which shows what the
 * config asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchLoadsTheConfigAndOpensTheLoginScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        // The splash starts login for a result, so the wait only peeks at that queue; the call
        // below takes the intent off it.
        StubBackend.await("the login screen", () -> shadowOf(app).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), next.intent.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // The kept config is read back through the user provider and must name the stub server's
        // domain.
        ConfigInfo config = ARouter.getInstance().navigation(UserProviderService.class).getConfigInfo();
        assertEquals(StubBackend.server.domain(), config.sys.common_domain);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(next.intent)).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.checkbox).getVisibility());   // sys.user_protocol = 1
        assertEquals(View.VISIBLE, login.findViewById(R.id.bt_wx_login).getVisibility()); // sys.is_show_wechat_login = 1
    }

    @Test
    public void theLoginScreensBackgroundStopsMovingOnceTheScreenIsDestroyed() {
        ShadowChoreographer.setPaused(true);   // a frame every 16 ms of the clock, as on a device
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        View bg = login.get().findViewById(R.id.bg_view);
        frames(2000);
        // After 2000 ms of frames the background must have moved away from 0.
        assertNotEquals("the background moves", 0f, bg.getTranslationY(), 0f);
        login.pause().stop().destroy();
        // The offset at the moment of destruction is kept, and 2000 ms more of frames must leave
        // it unchanged.
        float left = bg.getTranslationY();
        frames(2000);
        assertEquals(left, bg.getTranslationY(), 0f);

        // A second screen destroyed before its animation starts must never move at all.
        ActivityController<LoginActivity> early = Robolectric.buildActivity(LoginActivity.class).setup();
        View earlyBg = early.get().findViewById(R.id.bg_view);
        frames(100);   // laid out: the animation starts 500 ms later
        early.pause().stop().destroy();
        frames(2000);
        assertEquals(0f, earlyBg.getTranslationY(), 0f);
    }

    /** Runs the app's clock a frame at a time. */
    private static void frames(long millis) {
        // Steps in whole 16 ms slices until t reaches millis. frames(2000) runs 125 slices,
        // exactly 2000 ms, and frames(100) runs 7 slices, 112 ms, still short of the 500 ms delay.
        for (long t = 0; t < millis; t += 16) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }
}
