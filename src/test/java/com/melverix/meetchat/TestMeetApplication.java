/*
 * Stands in for the app's Application under Robolectric so that each test starts like a fresh
 * process. onCreate first resets ARouter and seeds its route cache, so MeetApplication's startup
 * finds the routes already present. It then clears leftover statics and gives all media a fixed
 * length. Only after that does it run the app's own startup, and only after that does it start the
 * stub backend.
 */
package com.melverix.meetchat;

import com.hotsweethotsweet.wzmofun.ARouterOnJvm;
import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.common.base.AppManager;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Set;

import app.login.UserSession;
import app.voice.VoiceCallController;

/**
 * Robolectric uses <package>.Test<ApplicationClass> instead of the manifest's application class
 * when such a class exists: MeetApplication runs unchanged, after ARouter's route cache is seeded
 * (and the statics a new process would not have are cleared), and then the app is pointed at a
 * fresh stub server (StubBackend).
 */
public class TestMeetApplication extends MeetApplication {
    @Override
    public void onCreate() {
        ARouterOnJvm.reset();
        ARouterOnJvm.seedRouteCache(this);
        newProcess();
        // a device plays the app's sounds (the call ring): every one is an hour long here
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        super.onCreate();
        // Runs after super.onCreate, so the stub server is set up once the app's own startup has
        // finished.
        StubBackend.start();
    }

    /**
     * Robolectric keeps the app's statics from one test to the next: clears the session, the click throttle, the
     * call engine, the activity stack, the in-call accounts and the HTTP clients a new process would not have.
     */
    private static void newProcess() {
        // Clearing the singleton field drops the previous test's token and user id.
        UserSession.instance = null;
        ClickUtil.clearOperate();
        VoiceCallController.reset();
        try {
            // The fields are private statics, so reflection reaches them and null serves as the
            // target. A renamed field throws, and the error is rethrown as IllegalStateException,
            // which fails application setup outright.
            Field stack = AppManager.class.getDeclaredField("activityStack");
            stack.setAccessible(true);
            stack.set(null, null);
            Field inCall = CommonUtil.class.getDeclaredField("callOperate1");
            inCall.setAccessible(true);
            ((Set<?>) inCall.get(null)).clear();
            // Both HTTP client fields are set to null so that no client from the previous test is
            // carried over.
            for (String name : new String[] {"client", "clientNoLog"}) {
                Field client = RetrofitManager.class.getDeclaredField(name);
                client.setAccessible(true);
                client.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
