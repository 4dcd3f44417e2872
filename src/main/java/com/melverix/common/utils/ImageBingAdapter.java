/*
 * Sets a TextView's top margin in pixels from a data-binding call, by changing its current layout
 * params in place.
 */
package com.melverix.common.utils;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * data binding 用：设置上边距（像素）
 */
public class ImageBingAdapter {

    public static void setTopMargin(TextView view, int topMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only margin-capable params have a topMargin, so with any other kind, or with none, the
        // call does nothing.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
            view.setLayoutParams(params);
        }
    }
}
