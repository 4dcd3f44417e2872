// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): the SDK's entry point. The services it
// hands out talk to an in-process server (com.netease.nimlib.sdk.server.NimServer) that stores and delivers messages.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.server.NimServer;

public class NIMClient {

    /** Starts the SDK; a non-null loginInfo logs in at once (auto-login of a stored account). */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        NimServer.get().init(context, loginInfo, options);
    }

    public static <T> T getService(Class<T> clazz) {
        return NimServer.get().service(clazz);
    }

    public static StatusCode getStatus() {
        return NimServer.get().status();
    }

    public static void toggleNotification(boolean on) {
        NimServer.get().notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimServer.get().notificationConfig = config;
    }
}
