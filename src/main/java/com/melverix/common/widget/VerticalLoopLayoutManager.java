/*
 * Vertical layout manager that treats the adapter as a ring, so scrolling past the last item
 * continues with the first and vice versa. onLayoutChildren stacks items from position 0 until the
 * height is filled. scrollVerticallyBy moves the children, fills the exposed edge with the
 * neighbouring position (wrapping around both ends) and recycles views that left the viewport. It
 * always reports the full dy as consumed, so the list has no scroll edge. smoothScrollToPosition
 * turns a target position into a forward pixel distance based on the first child's height.
 */
package com.melverix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalLoopLayoutManager extends LinearLayoutManager {


    public VerticalLoopLayoutManager(Context context) {
        super(context);
    }


    public VerticalLoopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure off, RecyclerView measures itself through the layout manager's default
        // measure instead of laying out children first.
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        try {
            // The base linear layout runs first; its children are then scrapped so this method can
            // place them again its own way.
            super.onLayoutChildren(recycler, state);

            detachAndScrapAttachedViews(recycler);

            //如果没有item，直接返回
            if (state.isPreLayout() || getItemCount() <= 0) {
                return;
            }

            int offsetTop = getPaddingTop();

            for (int i = 0; i < getItemCount(); i++) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, 0, 0);

                final int width = getDecoratedMeasuredWidth(view);
                final int height = getDecoratedMeasuredHeight(view);

                int left = getPaddingLeft();
                int right = left + width - getPaddingRight();
                int bottom = offsetTop + height;

                layoutDecoratedWithMargins(view, left, offsetTop, right, bottom);

                offsetTop = bottom;
                // Stops once the next top plus both paddings passes the height, so the last view
                // added may be partly below the bottom edge.
                if (offsetTop + getPaddingTop() + getPaddingBottom() > getHeight()) {
                    break;
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, leaving whatever children were already placed.
            e.printStackTrace();
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // The children move first, so filling sees the whole gap the move opens on the incoming
            // side. Recycling comes afterwards, against the new positions.
            offsetChildrenVertical(-dy);
            fillOnScroll(dy, recycler);
            recycleOffscreenViews(dy, recycler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning the full dy means RecyclerView never detects an end, so drags and flings keep
        // going in either direction.
        return dy;
    }

    /**
     * 平滑滚动到指定位置，循环布局下按首个子项的高度计算滚动距离
     *
     * @param recyclerView recyclerView
     * @param state        state
     * @param position     目标位置
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // -1 marks that there is no first child; in that case the offset is never computed.
        int firstPosition = -1;
        int childHeight = 0;
        View view = getChildAt(0);
        if (view != null) {
            firstPosition = getPosition(view);
            childHeight = view.getHeight();
        }
        int offsetItemCount = -1;
        if (firstPosition != -1 && firstPosition != position) {
            if (firstPosition < position) {
                //递增
                offsetItemCount = position - firstPosition;
            } else {
                // Counts forward steps through the wrap. With 5 items, first visible 3 and target
                // 1, the offset is 5 - 3 + 1 = 3 items; at a child height of 100 the scroll is
                // 300px. Going from 1 to target 4 gives 3 items directly.
                offsetItemCount = getItemCount() - firstPosition + position;
            }
        }
        int distance = -1;
        if (offsetItemCount != -1) {
            // The distance uses only the first child's height for every step.
            distance = offsetItemCount * childHeight;
        }
        //触发RecyclerView的smoothScrollBy调用
        recyclerView.smoothScrollBy(0, distance);
    }

    public final void fillOnScroll(int dy, RecyclerView.Recycler recycler) {
        // A dy of 0 goes to fillTop.
        if (dy > 0 ) {
            fillBottom(recycler);
        } else {
            fillTop(recycler);
        }
    }

    /**
     * 当滑动时，回收View
     */
    public final void recycleOffscreenViews(int dy, RecyclerView.Recycler recycler) {
        // The loop runs to the item count; getChildAt returns null past the attached children, and
        // those indices are skipped.
        final int childCount = getItemCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            if (dy > 0) {
                // Content moving up: a child whose bottom is at or above the top padding line has
                // left the viewport.
                if (child.getBottom() - getPaddingTop() <= 0) {
                    removeAndRecycleView(child, recycler);
                }
            } else {
                //往手机下方滑动
                if (child.getTop() - getPaddingBottom() >= getHeight()) {
                    removeAndRecycleView(child, recycler);
                }
            }
        }
    }

    /**
     * 顶部缺失的填充
     */
    public final void fillTop(RecyclerView.Recycler recycler) {
        View fill = getChildAt(0);
        if (fill == null) {
            return;
        }
        // Keeps adding above while the topmost child's top sits at or below the top padding,
        // meaning a gap shows above it.
        while (null != fill && fill.getTop() - getPaddingTop() >= 0) {
            int position = getPosition(fill);
            View item;
            // Wraps around: the item before position 0 is the last item.
            if (position == 0) {
                item = recycler.getViewForPosition(getItemCount() - 1);
            } else {
                item = recycler.getViewForPosition(position - 1);
            }
            if (null == item) {
                break;
            }
            // Inserting at index 0 keeps child order equal to screen order, so getChildAt(0) stays
            // the topmost view.
            addView(item, 0);
            measureChildWithMargins(item, 0, 0);
            final int width = getDecoratedMeasuredWidth(item);
            final int height = getDecoratedMeasuredHeight(item);
            int left = getPaddingLeft();
            int right = left + width - getPaddingRight();
            // Placed directly above the current top child, sharing its top edge as its bottom.
            layoutDecoratedWithMargins(item, left, fill.getTop() - height, right, fill.getTop());
            fill = item;
        }
    }

    /**
     * 底部缺失的填充
     */
    public final void fillBottom(RecyclerView.Recycler recycler) {
        View fill = getChildAt(getChildCount() - 1);
        if (fill == null) {
            return;
        }
        // Keeps adding below while the last child's bottom plus padding leaves a gap before the
        // view's height.
        while (null != fill && (fill.getBottom() + getPaddingBottom()) <= getHeight()) {
            int position = getPosition(fill);
            View item;
            // Wraps around: after the last item comes position 0.
            if (position == getItemCount() - 1) {
                item = recycler.getViewForPosition(0);
            } else {
                item = recycler.getViewForPosition(position + 1);
            }

            if (null == item) {
                break;
            }
            // Appended last, so the last child stays the bottom one for the next fill.
            addView(item);
            measureChildWithMargins(item, 0, 0);
            final int width = getDecoratedMeasuredWidth(item);
            final int height = getDecoratedMeasuredHeight(item);
            int left = getPaddingLeft();
            int right = left + width - getPaddingRight();
            layoutDecoratedWithMargins(item, left, fill.getBottom(), right, fill.getBottom() + height);
            fill = item;
        }
    }
}
