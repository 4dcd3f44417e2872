/*
 * Shows short toasts from any thread, posting to a main-looper Handler when called off the main
 * thread; null contexts and empty text are dropped.
 */
package com.melverix.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.melverix.common.base.BaseApplication;

/**
 * 吐司，可在任意线程调用；空文字不提示
 */
public class ToastUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        // Uses the application instance, which must already exist.
        showToast(BaseApplication.getInstance(), msg);
    }

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context is used so a toast does not hold an activity; the given context
        // is the fallback when it has none.
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Already on the main thread, so the toast is shown at once with no posting delay.
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
