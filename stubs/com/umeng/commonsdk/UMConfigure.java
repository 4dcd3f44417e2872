// Stand-in for the Umeng common SDK (cloud service, not on Maven Central): plain stand-in; nothing is sent, and the
// OAID (a phone maker's advertising id) is not available on this device.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    public static void preInit(Context context, String appKey, String channel) {
    }

    /** Answers on the main thread with null: no OAID provider runs here. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(null));
    }
}
