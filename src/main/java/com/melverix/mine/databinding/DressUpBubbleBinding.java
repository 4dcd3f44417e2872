/*
 * Holds the RecyclerView of one dress-up material page. It is set once in the constructor, and the
 * adapter is attached elsewhere.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for dress_up_bubble: the dress-up materials of one category.
 */
public abstract class DressUpBubbleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes the component, root and field count to the base class and keeps the single list view.
   */
  public DressUpBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
