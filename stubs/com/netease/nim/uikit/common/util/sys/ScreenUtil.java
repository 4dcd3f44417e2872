// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): screen sizes.
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtil {
    /** The shorter side of the screen in pixels. */
    public static int screenMin;

    static {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        screenMin = Math.min(dm.widthPixels, dm.heightPixels);
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
