/*
 * Holds the RecyclerView of one label-choice page. It is set once in the constructor, and nothing
 * else is bound.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_select_label: the labels of one group to choose from.
 */
public abstract class FragmentSelectLabelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Forwards the base arguments and stores the list view. That list view is the only view this
   * binding exposes.
   */
  public FragmentSelectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
