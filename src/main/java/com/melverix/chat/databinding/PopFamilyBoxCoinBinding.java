/*
 * Holds four views as final fields and a boolean, mUseCoinIcon, that the implementing subclass
 * reads when binding. The constructor takes the views in a different order from the field
 * declarations: coin image, status icon, coin label, status label.
 */
package com.melverix.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopFamilyBoxCoinBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coinImage;
    @NonNull
    public final TextView coinLabel;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusLabel;
    @Bindable
    public boolean mUseCoinIcon;

    public PopFamilyBoxCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView coinImage
            , ImageView statusIcon
            , TextView coinLabel
            , TextView statusLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinImage = coinImage;
        this.statusIcon = statusIcon;
        this.coinLabel = coinLabel;
        this.statusLabel = statusLabel;
    }
}
