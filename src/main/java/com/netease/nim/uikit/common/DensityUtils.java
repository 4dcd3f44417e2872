/*
 * Converts between dp and px using the display density of the given context, rounding to the
 * nearest whole unit, and fetches an activity's default display.
 */
package com.netease.nim.uikit.common;

import android.app.Activity;
import android.content.Context;
import android.view.Display;

/**
 * dp 与 px 的换算
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: at density 3,
        // 10.2 dp gives 30.6 + 0.5 = 31.1, so 31 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        // Rounds the same way in reverse: 31 px at density 3 gives 10.33 + 0.5 = 10.83, so 10 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Display getDisplay(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay();
    }
}
