/*
 * Changes an activity window's status bar: it draws content behind a transparent bar and can
 * switch the bar's icons to dark. It also measures the system navigation bar as the gap between
 * the real and usable display heights.
 */
package com.melverix.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明沉浸、浅色状态栏的深色文字、虚拟导航栏的高度
 */
public class StatusBarUtil {

    /**
     * 内容铺到状态栏下面，状态栏透明
     */
    public static void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would draw a tinted bar over the content. It is cleared, and the
        // window draws the bar background itself, which setStatusBarColor needs.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * dark 为 true 时状态栏文字为深色；fullScreen 为 true 时同时铺满状态栏
     */
    public static void setLightStatusBar(Activity activity, boolean dark, boolean fullScreen) {
        Window window = activity.getWindow();
        int flags = fullScreen ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0;
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces all flags, so calling this with fullScreen false also
        // drops the layout-fullscreen flags that fullScreen set.
        window.getDecorView().setSystemUiVisibility(flags);
        if (fullScreen) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 虚拟导航栏的高度，没有时为 0
     */
    public static int getVirtualBarHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // For example, a real height of 2340 and a usable height of 2214 give 126; max keeps the
        // result from going below 0.
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
