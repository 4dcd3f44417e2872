/*
 * ViewPager that advances itself on a timer. Attaching to a window starts a single-thread
 * scheduler when hasData is set, and each tick posts a one-page advance to the UI thread while
 * lifeCycle is 0. Detaching, or lifeCycle 2, shuts the scheduler down. setHasData(true) must
 * precede attach, or startAutoScroll must be called again afterwards.
 */
package com.melverix.home.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CarouselViewPager extends ViewPager{
    public boolean hasData;
    /**
     * 0 runs, 1 lets ticks pass without doing anything, and 2 shuts the scheduler down on the next
     * tick.
     */
    public int lifeCycle = 0;
    public int timeOut = 2;
    public boolean touching = false;
    public ScheduledExecutorService scheduler;

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void stopScheduler() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        // Cleared so the next startAutoScroll creates a fresh executor, since a shut-down one
        // cannot be reused.
        scheduler = null;
    }

    public void setHasData(boolean has) {
        hasData = has;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScheduler();
    }

    public void startAutoScroll() {
        if (!hasData) return;
        // Stopping first keeps a single scheduler running when this is called repeatedly.
        stopScheduler();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first tick runs at once, then every timeOut * 1000 ms, which is 2000 ms by default;
        // a timeOut of 0 or less makes scheduleAtFixedRate throw.
        scheduler.scheduleAtFixedRate(this::autoScroll, 0, timeOut * 1000, TimeUnit.MILLISECONDS);
    }

    // Runs on the scheduler thread; lifeCycle 0 advances, 2 stops
    private void autoScroll() {
        switch (lifeCycle) {
            case 0:
                if (this.getAdapter() == null) {
                    break;
                }
                if (this.getAdapter().getCount() > 1) {
                    // View changes must happen on the UI thread, so the advance is posted rather
                    // than run on the scheduler thread.
                    this.post(this::advance);
                }
                break;
            case 2:
                stopScheduler();
                break;
            case 1:
            default:
                break;
        }
    }

    private void advance() {
        int cur = getCurrentItem();
        setCurrentItem(cur + 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                break;
            case MotionEvent.ACTION_MOVE:
                touching = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            default:
                break;
        }
        // Returns false without passing the event to ViewPager's own handler, so only touching is
        // updated.
        return false;
    }

    public void setLifeCycle(int i) {
        lifeCycle = i;
    }

    public void setTimeOut(int i) {
        timeOut = i;
    }
}
