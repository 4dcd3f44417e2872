package com.melverix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls from right to left over and over. setPauseScroll(true) stops it
 * where it is, false starts it again from the right edge.
 */
public class MarqueeTextView extends AppCompatTextView {
    /** 滚动速度：每秒移动的像素 */
    public static final int SPEED = 120;
    public final Scroller scroller;
    public boolean paused = true;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
        scroller = new Scroller(context, new LinearInterpolator());
        setScroller(scroller);
    }

    public void setPauseScroll(boolean pause) {
        paused = pause;
        if (pause) {
            scroller.abortAnimation();
        } else {
            restart();
        }
    }

    /** Whether the text is scrolling. */
    public boolean isRunning() {
        return !paused;
    }

    public final void restart() {
        int textWidth = (int) getPaint().measureText(getText().toString());
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int distance = textWidth + viewWidth;
        scroller.startScroll(-viewWidth, 0, distance, 0, Math.max(1, distance * 1000 / SPEED));
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (!paused && scroller.isFinished()) {
            restart();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!paused) {
            restart();
        }
    }
}
