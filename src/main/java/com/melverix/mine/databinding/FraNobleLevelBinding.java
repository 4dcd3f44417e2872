/*
 * Holds the RecyclerView of one nobility-level page. It is set once in the constructor and never
 * reassigned.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fra_noble_level: the privileges of one nobility level.
 */
public abstract class FraNobleLevelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the list view exactly as passed, after handing the rest to the base class.
   */
  public FraNobleLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
