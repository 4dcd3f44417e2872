package com.melverix.common.utils.log;

import android.util.Log;

/**
 * 日志：没有 tag 时用调用处的类名
 */
public class KLog {

    public static boolean IS_SHOW_LOG = true;

    public static void d(Object msg) {
        d(callerTag(), String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (IS_SHOW_LOG) {
            Log.d(tag, KLogUtil.isEmpty(msg) ? "Log with null object" : msg);
        }
    }

    public static void i(String msg) {
        i(callerTag(), msg);
    }

    public static void i(String tag, String msg) {
        if (IS_SHOW_LOG) {
            Log.i(tag, KLogUtil.isEmpty(msg) ? "Log with null object" : msg);
        }
    }

    private static String callerTag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length > 2) {
            String className = trace[2].getClassName();
            return className.substring(className.lastIndexOf('.') + 1);
        }
        return "KLog";
    }
}
