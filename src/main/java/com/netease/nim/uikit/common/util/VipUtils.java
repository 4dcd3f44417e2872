/*
 * Shows a personalised decoration icon whose drawable name is built from an id, or hides the view
 * when no such drawable exists.
 */
package com.netease.nim.uikit.common.util;

import android.view.View;
import android.widget.ImageView;

import com.melverix.common.utils.GlideUtils;

public class VipUtils {

    /**
     * 个性装扮的图标 noble_label_ + id；id 没有对应图标时，hideIfNone 为 true 则隐藏
     */
    public static void setPersonalise(ImageView imageView, int iconId, boolean keepSize, boolean hideIfNone) {
        // Ids of 0 or below skip the lookup, and a 0 from the lookup is treated as no icon.
        int resId = iconId > 0 ? GlideUtils.getResId("noble_label_" + iconId, com.netease.nim.uikit.R.drawable.class) : 0;
        if (resId == 0) {
            imageView.setImageDrawable(null);
            // GONE lets the layout close the gap, while INVISIBLE keeps the icon's space.
            imageView.setVisibility(hideIfNone ? View.GONE : View.INVISIBLE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // With keepSize false, adjustViewBounds lets the view resize to the drawable's aspect
        // ratio. With keepSize true, the view keeps its set size.
        imageView.setAdjustViewBounds(!keepSize);
        imageView.setImageResource(resId);
    }
}
