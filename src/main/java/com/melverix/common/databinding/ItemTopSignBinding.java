/*
 * Declares the views of a sign-in top item and a bindable SignTopBean; the constructor stores the
 * three views it receives, and ItemTopSignBindingImpl supplies them and fills them from mTopBean.
 */
package com.melverix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverix.common.entity.SignInBean;

public abstract class ItemTopSignBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @Bindable
  public SignInBean.SignTopBean mTopBean;

  public ItemTopSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView icon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.titleView = titleView;
  }
}
