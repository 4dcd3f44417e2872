package com.melverix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingScaleTabLayout;

/**
 * The noble page's level tabs (ActMyNobleBinding.tabLayout): the sliding tabs whose selected title grows.
 */
public class MySlidingScaleTabLayout extends SlidingScaleTabLayout {

    public MySlidingScaleTabLayout(Context context) {
        super(context);
    }

    public MySlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySlidingScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
