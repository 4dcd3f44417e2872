/*
 * Lays out lists like a normal LinearLayoutManager, except that an IndexOutOfBoundsException
 * thrown inside onLayoutChildren is printed and swallowed. That layout pass then ends early
 * instead of crashing the app.
 */
package com.melverix.chat.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 会话列表的 LinearLayoutManager：列表在后台线程换数据时，布局中途发现数据已变会抛 IndexOutOfBoundsException，
 * 这里吞掉它，等下一次刷新再布局。
 */
public class MLinearLayoutManager extends LinearLayoutManager {

    public MLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
