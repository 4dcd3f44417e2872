/*
 * Fades pages by their distance from the centre: alpha 1 at position 0, falling linearly to 0.5
 * one page away, and 0.5 beyond that.
 */
package com.melverix.common.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || position > 1) {
            view.setAlpha(0.5f);
        } else if (position < 0) {//[-1,0]
           // For example, position -0.5 gives 0.5 times 0.5 plus 0.5, which is 0.75.
           view.setAlpha(0.5f * (position + 1) + 0.5f);
        } else {//[0,1]
           view.setAlpha(0.5f * (1 - position) + 0.5f);
        }
    }
}
