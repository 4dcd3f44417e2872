// Stand-in for the Alipay face-verification SDK (ZOLOZ, device service, not on Maven Central): its logger, here
// writing to the Android log.
package com.alipay.zoloz.toyger;

import android.util.Log;

public class ToygerLog {
    private static final String TAG = "Toyger";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
