/*
 * An abstract binding for the chat background settings screen that exposes its RecyclerView as a
 * final field, set once by the constructor.
 */
package com.melverix.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list of the chat background screen.
 */
public abstract class ActBgSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public ActBgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
