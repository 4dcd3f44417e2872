package com.melverix.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.common.CommonTestSession;
import com.melverix.common.iservice.UserProviderService;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.server.NimServer;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.login.UserSession;
import server.StubServer;
import server.User;

/**
 * What the chat tests share: the app's stub server (StubBackend), accounts signed in to it and to the IM stand-in
 * the way the login flow leaves them (switching accounts as logging in again does), and a screen to host a page.
 */
public final class ChatTestSession {
    private ChatTestSession() {
    }

    public static StubServer server() {
        // Reads the static each time, so callers always get the newest server.
        return StubBackend.server;
    }

    /** A complete new account with its IM account. */
    public static User newUser(String phone, int sex, String nickname) {
        // The same phone passed twice reaches the same findOrCreate result, whose sex and nickname
        // are then overwritten.
        User u = server().users.findOrCreate(phone);
        u.sex = sex;
        u.nickname = nickname;
        u.is_complete = 1;
        // The IM account id is the decimal user_id, with the value newSession returns for u as its
        // credential.
        NimServer.get().registerAccount(String.valueOf(u.user_id), server().users.newSession(u));
        NimServer.get().updateUserInfo(String.valueOf(u.user_id), nickname, null, sex, "1995-01-01", null);
        return u;
    }

    /** The i-th seed user (stubs/server/seed.json). */
    public static User seed(int i) {
        // Indexes all() in its own order; an index past the seeded users throws.
        return server().users.all().get(i);
    }

    /** Signs the app in as u: session, profile, config and the IM login. */
    public static void signIn(User u) {
        // Picasso takes its context from PicassoProvider, so setting the provider up lets screens
        // load images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        // The config points the common API, over http, at the stub server's domain, so API calls
        // made after sign-in reach it.
        userProvider.setConfigInfo("{\"sys\":{\"common_api_scheme\":\"http\",\"common_domain\":\"" + server().domain() + "\"}}");
        UserSession.getInstance().setToken(u.token);
        UserSession.getInstance().setUserId(u.user_id);
        // The profile carries only id, sex and nickname; its other fields keep their defaults.
        UserInfo info = new UserInfo();
        info.user_id = u.user_id;
        info.sex = u.sex;
        info.nickname = u.nickname;
        userProvider.setUserInfo(info);
        // Logs in with the decimal user id and u.token; a refusal or exception throws an
        // AssertionError on whatever thread calls back, and success needs no action.
        NimUIKit.login(new LoginInfo(String.valueOf(u.user_id), u.token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
            }

            @Override
            public void onFailed(int code) {
                throw new AssertionError("IM login refused: " + code);
            }

            @Override
            public void onException(Throwable exception) {
                throw new AssertionError(exception);
            }
        });
    }

    /** A screen showing the fragment. */
    public static AppCompatActivity host(Fragment fragment) {
        // setup brings the activity to resumed, and commitNow adds the fragment synchronously, so
        // its views exist when host returns.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    public static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        // Delegates so chat tests wait the same way as the common module's tests.
        CommonTestSession.waitFor(what, condition);
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!v.isShown()) return;
        // Any TextView subclass counts, such as a Button; empty texts are left out, and the order
        // is depth-first, parent before children.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
