/*
 * Holds final references to the two CommonItemView rows of this layout. The implementing class's
 * constructor fills them once from the views it finds in the inflated layout.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melverix.common.widget.CommonItemView;

public abstract class ActAccountBindBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemView itemPhone;

  @NonNull
  public final CommonItemView itemWechat;

  public ActAccountBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemView itemPhone, CommonItemView itemWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPhone = itemPhone;
    this.itemWechat = itemWechat;
  }
}
