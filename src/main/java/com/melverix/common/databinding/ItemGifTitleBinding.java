/*
 * Declares the binding for a gift title row: two line views, an inactive-state text, and a
 * bindable GifTitleDto from which the implementation sets text, colours and visibility.
 */
package com.melverix.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverix.common.entity.GifTitleDto;

public abstract class ItemGifTitleBinding extends ViewDataBinding {
  @NonNull
  public final View startLine;

  @NonNull
  public final View endLine;

  @NonNull
  public final TextView inactiveText;

  /**
   * Set through setGifTitle in the implementation, which also flags the binding for a rebind.
   */
  @Bindable
  public GifTitleDto mGifTitle;

  public ItemGifTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View startLine, View endLine, TextView inactiveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startLine = startLine;
    this.endLine = endLine;
    this.inactiveText = inactiveText;
  }
}
