/*
 * Shrinks, fades and lowers each ViewPager page according to how far it sits from the centre.
 */
package com.melverix.home.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GalleryTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {

        // 设置页面缩放比例
        float scaleFactor = 1 - Math.abs(position) * 0.5f;
        // scaleFactor is 1 at position 0 and 0.5 at position ±1, so neighbouring pages show at
        // half size and half opacity.
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);

        // 设置透明度
        page.setAlpha(scaleFactor);

        // 设置左右滑动效果
        float translationX = (float) (page.getWidth() * (1 - position - (position > 0 ? 1.5 : -1.5)) * 0.5f);
        page.setPivotX(translationX);

        // 设置上下滑动效果
        page.setPivotY((float) (page.getHeight() / 2));

        // 设置阴影
        page.setElevation((position > -0.25 && position < 0.25) ? 1f : 0f);
    }
}
