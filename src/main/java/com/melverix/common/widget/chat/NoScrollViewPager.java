/*
 * A ViewPager that ignores swipe gestures, so pages change only through code, and whose
 * one-argument setCurrentItem jumps to the page without the sliding transition.
 */
package com.melverix.common.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    /**
     *  设置该参数为false表示取消平滑过渡
     *
     * @param item 当前显示项目
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }


    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false from both touch hooks means the pager neither intercepts nor consumes
     * touches, so a drag cannot turn the page.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
