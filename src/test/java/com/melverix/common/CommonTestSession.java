/*
 * Sets up an in-process stub server and signs one user into it, in the same state the login flow
 * leaves behind. The token and user id go to UserSession. The user info and a config naming the
 * server's domain go to the ARouter-provided UserProviderService, so API hosts resolve to the
 * stub. waitFor alternates main-looper frames with short sleeps until a condition holds or ten
 * seconds pass. findText walks a view tree for a visible exact text.
 */
package com.melverix.common;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;
import com.netease.nim.uikit.common.UserInfo;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.login.UserSession;
import server.StubServer;
import server.User;

/**
 * What the common tests share: the stub server in process, a user signed in to it the way the login
 * flow leaves the session (token, user, config naming the server's domain), an activity to show
 * popups on, and waiting for the app's background calls.
 */
public final class CommonTestSession {
    /**
     * The running stub server. stop shuts it down.
     */
    public final StubServer server;
    public final User user;
    public final Activity activity;

    private CommonTestSession(StubServer server, User user, Activity activity) {
        this.server = server;
        this.user = user;
        this.activity = activity;
    }

    /**
     * Port 0 lets the server pick a free port, and server.domain() reports the address to put in
     * the config.
     */
    public static CommonTestSession start(String phone, int sex) throws Exception {
        StubServer server = StubServer.start(0);
        User user = server.users.findOrCreate(phone);
        user.sex = sex;
        // The nickname ends with the phone's last four digits: "13833330001" gives "用户0001".
        user.nickname = "用户" + phone.substring(phone.length() - 4);
        String token = server.users.newSession(user);
        UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        // The scheme is plain http and the domain is the stub's, so every host RetrofitManager
        // builds from this config reaches the stub.
        userProvider.setConfigInfo("{\"sys\":{\"common_api_scheme\":\"http\",\"common_domain\":\"" + server.domain() + "\"}}");
        UserSession.getInstance().setToken(token);
        UserSession.getInstance().setUserId(user.user_id);
        UserInfo info = new UserInfo();
        info.user_id = user.user_id;
        info.sex = sex;
        info.nickname = user.nickname;
        // The user info mirrors the server's user, so screens that read the local profile agree
        // with what the server returns.
        userProvider.setUserInfo(info);
        // the manifest's providers start with the app on a device; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider.class);
        // An activity is created only after the session is in place, so anything it loads sees the
        // signed-in user.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        return new CommonTestSession(server, user, activity);
    }

    public void stop() {
        server.stop();
    }

    /** Lets the main looper and the app's network threads run until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The wait has a fixed budget of ten seconds, after which the test fails with the label it
        // was given.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // a frame's time, so layout passes and posted animations run too
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            // The condition is checked after each main-looper frame, on the test thread, so it
            // sees state that posted callbacks have just changed.
            if (condition.getAsBoolean()) return;
            try {
                // The sleep lets the app's network threads make progress between frames.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early without failing, and the interrupt flag is set
                // again for the caller.
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The first visible TextView under root showing exactly text, or null. */
    public static TextView findText(View root, String text) {
        // The text must match exactly, and isShown also requires every ancestor to be visible.
        // Hidden matches are skipped.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            // The search is depth-first in child order, so the first match in layout order is
            // returned.
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
