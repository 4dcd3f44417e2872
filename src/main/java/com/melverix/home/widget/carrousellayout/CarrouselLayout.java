/*
 * Spins its children around a flat ellipse. While the view is attached, an endless linear animator
 * sweeps angle from 0 to 360 once every ROUND_MILLIS, and each tick calls arrange(). arrange()
 * moves, scales and fades every child according to its place on the ring, then lifts the nearest
 * child above the rest. onLayout also calls arrange(), so the children are placed before the first
 * tick.
 */
package com.melverix.home.widget.carrousellayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * 旋转木马：子 view 排在一个水平的椭圆上绕中心转动，转到前面的放大、置顶，后面的缩小、变淡。
 */
public class CarrouselLayout extends FrameLayout {

    private static final long ROUND_MILLIS = 3000;

    private ValueAnimator animator;
    /**
     * Current rotation in degrees, written only by the animator. A reattached view gets a new
     * animator, so this restarts from 0.
     */
    private float angle;

    public CarrouselLayout(Context context) {
        super(context);
    }

    public CarrouselLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout so getLeft(), getTop() and the sizes read inside arrange() are
        // current.
        arrange();
    }

    private void arrange() {
        int count = getChildCount();
        float radius = getWidth() / 3f;
        View front = null;
        // Starts below the smallest cosine (-1), so the first child always qualifies as front.
        // Because the test is strict, the earlier child wins a tie.
        double frontDepth = -2;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Children are spaced evenly around the ring: with 4 children at angle 0 they sit at
            // 0, 90, 180 and 270 degrees.
            double rad = Math.toRadians(angle + 360f * i / count);
            double depth = Math.cos(rad);
            // Depth runs from 1 (front) to -1 (back), so scale spans 1.0 to 0.5 and alpha spans
            // 1.0 to 0.2. A child at 90 degrees gets 0.75 and 0.6.
            float scale = (float) (0.75 + 0.25 * depth);
            // Translation is relative to the laid-out position, which is why getLeft() is
            // subtracted. With a width of 900 the radius is 300, so the child at 90 degrees lands
            // 300 px right of centre.
            child.setTranslationX((getWidth() - child.getWidth()) / 2f + (float) (radius * Math.sin(rad)) - child.getLeft());
            child.setTranslationY((getHeight() - child.getHeight()) / 2f - child.getTop());
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha((float) (0.6 + 0.4 * depth));
            if (depth > frontDepth) {
                frontDepth = depth;
                front = child;
            }
        }
        if (front != null) front.setZ(1);
        for (int i = 0; i < count; i++) {
            if (getChildAt(i) != front) getChildAt(i).setZ(0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(ROUND_MILLIS);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            arrange();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
