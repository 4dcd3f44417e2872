/*
 * Holds the four views of a payment popup, a close icon, a payment list, a payment type label and
 * a pay button, as final fields set once by the constructor; no bindable variables are declared,
 * so callers use the views directly.
 */
package com.melverix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopBasePayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final TextView payTypeView;

  @NonNull
  public final TextView payButton;

  public PopBasePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteView, RecyclerView payRecycler, TextView payTypeView, TextView payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteView = deleteView;
    this.payRecycler = payRecycler;
    this.payTypeView = payTypeView;
    this.payButton = payButton;
  }
}
