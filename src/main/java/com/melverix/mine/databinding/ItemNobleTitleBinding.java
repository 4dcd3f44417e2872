/*
 * Abstract binding for one grade tab. The subclass passes in the title TextView, and the GradeDTO
 * given to setVm is kept in mVm and returned by getVm.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverix.mine.entity.NobleBean.GradeDTO;

/**
 * Binding for item_noble_title: one grade tab.
 */
public abstract class ItemNobleTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  public GradeDTO mVm;

  public ItemNobleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The implementation stores the grade and requests a rebind.
   */
  public abstract void setVm(@Nullable GradeDTO vm);

  @Nullable
  public GradeDTO getVm() {
    return mVm;
  }
}
