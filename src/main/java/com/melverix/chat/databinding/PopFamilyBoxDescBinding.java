/*
 * Holds four views as final fields for callers to reach directly: a confirm button text, a
 * RecyclerView, a title and a top image. There is no @Bindable field, so the constructor only
 * passes the local field count to ViewDataBinding and stores the views.
 */
package com.melverix.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopFamilyBoxDescBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView topImage;

    public PopFamilyBoxDescBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView confirmButton
            , RecyclerView recyclerView
            , TextView titleView
            , ImageView topImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.topImage = topImage;
    }
}
