/*
 * Helpers for the settings tests. start signs in through CommonTestSession and installs the stub
 * server's launch config in the app. It also sets the VIP flag on both the server's user record
 * and the app's cached UserInfo, so the two agree. get makes a raw HTTP request as some other
 * user, and latestPopup returns Robolectric's record of the last PopupWindow shown.
 */
package com.melverix.mine;

import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.CommonTestSession;
import com.melverix.common.iservice.UserProviderService;
import com.netease.nim.uikit.common.UserInfo;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.LaunchConfig;
import server.StubServer;
import server.User;

/**
 * What the settings tests share: a signed-in user on a fresh stub server (CommonTestSession) with the
 * launch config the server serves, and the popup on top.
 */
public final class SettingsTestSession {

    /** vip: the user is a VIP on the server and in the app's copy of the profile. */
    public static CommonTestSession start(String phone, int sex, boolean vip) throws Exception {
        CommonTestSession session = CommonTestSession.start(phone, sex);
        UserProviderService provider = ARouter.getInstance().navigation(UserProviderService.class);
        provider.setConfigInfo(LaunchConfig.build(session.server.domain()).toString());
        // The server record and the cached profile are set separately. Updating only one would let
        // screens that read the cache disagree with the server's replies.
        session.user.is_vip = vip ? 1 : 0;
        UserInfo info = provider.getUserInfo();
        info.is_vip_new = session.user.is_vip;
        provider.setUserInfo(info);
        return session;
    }

    /** A request of another user to the server, as their app makes it (GET, with their token); the reply's body. */
    public static String get(StubServer server, User as, String pathAndQuery) throws Exception {
        // The host is the stub domain prefixed with user., and the other user's token travels in a
        // header named token.
        HttpURLConnection http = (HttpURLConnection) new URL("http://user." + server.domain() + "/" + pathAndQuery).openConnection();
        http.setRequestProperty("token", as.token);
        // getInputStream throws on an error status, so a refused request fails the calling test
        // instead of returning a body.
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
