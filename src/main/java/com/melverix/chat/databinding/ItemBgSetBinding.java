/*
 * An abstract binding for one chat-background cell that exposes the cover ImageView and the
 * bindable mItem the implementation reads.
 */
package com.melverix.chat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverix.chat.model.BgSetBean;

/**
 * Holds the cover of one chat background; mItem is the bound BgSetBean.
 */
public abstract class ItemBgSetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverView;
    /**
     * Set it through setItem rather than directly, so that the binding is marked dirty and
     * rebinds.
     */
    @Bindable
    public BgSetBean mItem;

    public ItemBgSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
    }
}
