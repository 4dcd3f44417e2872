/*
 * An abstract binding for the call-log fragment layout that holds its SmartRefreshLayout and
 * RecyclerView as final fields, assigned once by the constructor and reached directly by page
 * code.
 */
package com.melverix.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the refresh layout and the list of the call-log page.
 */
public abstract class FragmentCallLogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The views arrive list first and refresh layout second, and subclasses must pass them in that
     * order.
     */
    public FragmentCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
