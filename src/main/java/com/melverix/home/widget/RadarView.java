/*
 * Draws a radar of three concentric rings and a sweep line turned by a repeating ValueAnimator.
 * start resets the count and runs one 2-second turn per item. Each frame sets the angle, redraws
 * and reports progress. Each repeat moves to the next item and reports the finish once scanIndex
 * reaches maxScanItemCount. stop, which also runs on detach, clears the listeners and cancels the
 * animator.
 */
package com.melverix.home.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 雷达扫描：同心圆上转动的扫描线，每转一圈扫描一项；扫完 maxScanItemCount 项后通知 onScanningFinished。
 */
public class RadarView extends View {

    public interface ScanningListener {
        /**
         * 扫描完所有项
         */
        void onScanningFinished();

        /**
         * 正在扫描第 index 项，newProgress 为这一圈的进度（0~1）
         */
        void onScanProgress(int index, float newProgress);
    }

    /**
     * One full turn of the sweep, and so one scanned item, takes this many milliseconds.
     */
    private static final long ROUND_MILLIS = 2000;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScanningListener scanningListener;
    private ValueAnimator animator;
    /**
     * With the default of 1, the finish is reported at the end of the first turn.
     */
    private int maxScanItemCount = 1;
    private int scanIndex;
    private float degrees;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2);
        circlePaint.setColor(Color.parseColor("#80FFFFFF"));
        linePaint.setStrokeWidth(4);
        linePaint.setColor(Color.parseColor("#FF2B7D"));
    }

    public void setScanningListener(ScanningListener listener) {
        scanningListener = listener;
    }

    public void setMaxScanItemCount(int count) {
        maxScanItemCount = count;
    }

    public void start() {
        // Stopping first means a second start never leaves an older animator running with its
        // listeners.
        stop();
        scanIndex = 0;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ROUND_MILLIS);
        animator.setInterpolator(new LinearInterpolator());
        // The animator repeats without end until stop is called, so every repeat after the last
        // item reports the finish again.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            // The fraction runs from 0 to 1 in each turn, so 0.25 gives 90 degrees.
            float progress = a.getAnimatedFraction();
            degrees = progress * 360f;
            invalidate();
            if (scanningListener != null) scanningListener.onScanProgress(scanIndex, progress);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Example: with maxScanItemCount 3, progress is reported for indexes 0, 1 and 2,
                // and the finish comes at the third repeat, 6 seconds after start.
                scanIndex++;
                if (scanIndex >= maxScanItemCount && scanningListener != null) {
                    scanningListener.onScanningFinished();
                }
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            // Listeners are removed before cancel so that no listener callback runs as a result of
            // cancelling.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Keeping the radius two pixels in from the shorter half-side keeps the outer ring's
        // stroke inside the view; in a 300 by 200 view the radius is 98.
        float radius = Math.min(cx, cy) - 2;
        for (int i = 1; i <= 3; i++) {
            // Rings are drawn at one, two and three thirds of the radius, about 32.7, 65.3 and 98
            // in that view.
            canvas.drawCircle(cx, cy, radius * i / 3f, circlePaint);
        }
        double rad = Math.toRadians(degrees);
        // Angle 0 points right, and because y grows downward, rising degrees turn the line
        // clockwise.
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), linePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
