/*
 * Plays several accounts on one device for call tests: the constructor grants the call
 * permissions, user creates accounts through ChatTestSession, become signs one in and drains the
 * main looper, and started turns the last intent the app started into a built, shown activity.
 * Tests alternate become and started to see each account's side of a call, while the screens of
 * the account signed in before stay alive.
 */
package com.melverix.chat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.hotsweethotsweet.wzmofun.StubBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;
import server.User;

/**
 * Two or more accounts on the app's stub server, each logged in on this device in turn, as after a login: the
 * session (token, user, config), the IM login and the app's call set-up (CallManager). Screens the app opens
 * through ARouter are built from the intents it starts.
 */
public final class CallsTestSession {
    /**
     * Both fields are read when the session is constructed, so a session must be built after
     * StubBackend.start has run.
     */
    public final StubServer server = StubBackend.server;
    public final Application app = RuntimeEnvironment.getApplication();

    public CallsTestSession() {
        // Granted up front so the call screens' permission checks pass without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A new complete account (ChatTestSession.newUser): sex 1 man, 2 woman. */
    public User user(String phone, int sex) {
        // The nickname is 他 or 她 plus the phone's last four digits: "13811110001" with sex 2 gives
        // "她0001"; a phone under four characters makes substring throw.
        return ChatTestSession.newUser(phone, sex, (sex == 1 ? "他" : "她") + phone.substring(phone.length() - 4));
    }

    /**
     * This device as u's: u's session, then u's IM login (ChatTestSession.signIn; what came while u was away
     * arrives). The screens of the account before stay, as on that account's own device, with the app's one call
     * engine.
     */
    public void become(User u) {
        ChatTestSession.signIn(u);
        // Draining the looper lets what the login posted run before a test looks at started
        // intents.
        ShadowLooper.idleMainLooper();
    }

    /** The screen the app started last, when it is of that class, built and shown; null otherwise. */
    public <T extends Activity> ActivityController<T> started(Class<T> cls) {
        // getNextStartedActivity consumes the intent, so a second call sees the next one or null;
        // an intent of another class is consumed and dropped too.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) return null;
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        // on a device the window is shown (Robolectric leaves it hidden): what runs only while shown, such as a
        // Chronometer, runs
        try {
            Object root = screen.get().getWindow().getDecorView().getViewRootImpl();
            // dispatchAppVisibility is a hidden ViewRootImpl method reached by reflection; if it
            // cannot be found or called, an IllegalStateException stops the test.
            root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs what becoming visible posted, so the returned screen is already running.
        ShadowLooper.idleMainLooper();
        return screen;
    }
}
