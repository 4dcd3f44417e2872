// Stand-in for the ByteDance/Ocean Engine AppLog ad-attribution SDK (cloud service, not on Maven Central): plain
// stand-in; the event is written to the log, nothing is sent.
package com.bytedance.applog;

import android.util.Log;

public class GameReportHelper {
    /** Reports a sign-up through the given method (phone, wechat, ...). */
    public static void onEventRegister(String method, boolean isSuccess) {
        Log.d("AppLog", "register " + method + " " + isSuccess);
    }
}
