package com.melverix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * Round avatar view. The round drawing and loadBuddyAvatar (an IM account or an image URL) are the
 * UI kit's HeadImageView.
 */
public class CircleImageView extends HeadImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
