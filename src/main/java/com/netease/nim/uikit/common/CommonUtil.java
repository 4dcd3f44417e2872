/*
 * Small helpers: a null-safe emptiness check for collections, and a badge loader that hides the
 * image view when no badge is given.
 */
package com.netease.nim.uikit.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melverix.common.utils.GlideUtils;

import java.util.Collection;

public class CommonUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 贵族勋章：没有时隐藏
     */
    public static void setBadge(ImageView imageView, String badge) {
        if (TextUtils.isEmpty(badge)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back explicitly because an earlier call with an empty badge may have
        // left the view GONE.
        imageView.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(imageView.getContext(), imageView, badge);
    }
}
