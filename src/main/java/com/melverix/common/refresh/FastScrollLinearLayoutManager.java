/*
 * A linear layout manager whose smooth scroll to a position uses its own LinearSmoothScroller, so
 * that long jumps finish in bounded time. Direction comes from this manager, while speed per pixel
 * is left as the default.
 */
package com.melverix.common.refresh;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollLinearLayoutManager extends LinearLayoutManager {
    public FastScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            // Caps the distance used for timing so long scrolls don't take too long
            @Override
            public int calculateTimeForScrolling(int dxOrDy) {
                final int MAX_DISTANCE = 2000;
                // For example, 10000 px still to go is timed as 2000 px, while 500 px is timed
                // unchanged.
                dxOrDy = MAX_DISTANCE < dxOrDy ? MAX_DISTANCE : dxOrDy;
                return super.calculateTimeForScrolling(dxOrDy);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction is taken from this layout manager's own orientation and layout
                // state.
                return FastScrollLinearLayoutManager.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
