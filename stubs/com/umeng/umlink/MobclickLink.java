// Stand-in for Umeng U-Link (deep-link attribution cloud service, not on Maven Central). A link that opened the app is
// taken apart here (path and query parameters); install attribution needs the cloud service, so it answers an error.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class MobclickLink {

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null) {
            post(() -> listener.onError("no link"));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        post(() -> listener.onLink(uri.getPath(), params));
    }

    public static void getInstallParams(Context context, UMLinkListener listener) {
        getInstallParams(context, true, listener);
    }

    public static void getInstallParams(Context context, boolean clipBoardEnabled, UMLinkListener listener) {
        // onInstall is never called by this stub and clipBoardEnabled is ignored; U-Link itself
        // delivers the install's parameters through onInstall.
        post(() -> listener.onError("install params need the U-Link service, which is not reachable"));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
