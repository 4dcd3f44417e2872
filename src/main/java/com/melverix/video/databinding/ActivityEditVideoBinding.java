/*
 * Holds typed, non-null references to the edit-video screen's five views. A subclass finds them,
 * and the constructor stores each once in a final field, passing the first three arguments on to
 * ViewDataBinding.
 */
package com.melverix.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * My videos and the example videos, each in a grid, with the upload button.
 */
public abstract class ActivityEditVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewExample;

  @NonNull
  public final RecyclerView recyclerViewMyVideo;

  @NonNull
  public final TextView toolbarBackAll;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAdd;


  /**
   * Views go in by position, so swapping the two RecyclerViews or any two TextViews would still
   * compile but bind the wrong view.
   */
  public ActivityEditVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewExample, RecyclerView recyclerViewMyVideo, TextView
      toolbarBackAll, TextView toolbarTitle, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewExample = recyclerViewExample;
    this.recyclerViewMyVideo = recyclerViewMyVideo;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
    this.tvAdd = tvAdd;
  }
}
