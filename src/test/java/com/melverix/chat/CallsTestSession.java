package com.melverix.chat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.common.iservice.UserProviderService;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.server.NimServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.login.UserSession;
import server.StubServer;
import server.User;

/**
 * Two or more accounts on the app's stub server, each logged in on this device in turn, as after a login: the
 * session (token, user, config), the IM login and the app's call set-up (CallManager). Screens the app opens
 * through ARouter are built from the intents it starts.
 */
public final class CallsTestSession {
    public final StubServer server = StubBackend.server;
    public final Application app = RuntimeEnvironment.getApplication();
    public final UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);

    public CallsTestSession() {
        userProvider.setConfigInfo("{\"sys\":{\"common_api_scheme\":\"http\",\"common_domain\":\"" + server.domain() + "\"}}");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A new complete account: sex 1 man, 2 woman. */
    public User user(String phone, int sex) {
        User u = server.users.findOrCreate(phone);
        u.sex = sex;
        u.nickname = (sex == 1 ? "他" : "她") + phone.substring(phone.length() - 4);
        u.is_complete = 1;
        server.users.newSession(u);
        NimServer.get().updateUserInfo(String.valueOf(u.user_id), u.nickname, "", sex, "1999-01-01", null);
        return u;
    }

    /**
     * This device as u's: u's session, then u's IM login (what came while u was away arrives). The screens of the
     * account before stay, as on that account's own device, with the app's one call engine.
     */
    public void become(User u) {
        UserSession.getInstance().setToken(u.token);
        UserSession.getInstance().setUserId(u.user_id);
        UserInfo info = new UserInfo();
        info.user_id = u.user_id;
        info.sex = u.sex;
        info.nickname = u.nickname;
        userProvider.setUserInfo(info);
        NimServer.get().registerAccount(String.valueOf(u.user_id), u.token);
        NIMClient.getService(AuthService.class).login(new LoginInfo(String.valueOf(u.user_id), u.token));
        ShadowLooper.idleMainLooper();
    }

    /** The screen the app started last, when it is of that class, built and shown; null otherwise. */
    public <T extends Activity> ActivityController<T> started(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) return null;
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        // on a device the window is shown (Robolectric leaves it hidden): what runs only while shown, such as a
        // Chronometer, runs
        try {
            Object root = screen.get().getWindow().getDecorView().getViewRootImpl();
            root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowLooper.idleMainLooper();
        return screen;
    }
}
