/*
 * Abstract binding that only exposes the RecyclerView of the privilege detail layout. It has no
 * bindable variables, so this class puts no data into the list.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for noble_item_detail: the pictures of one nobility privilege.
 */
public abstract class NobleItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public NobleItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
