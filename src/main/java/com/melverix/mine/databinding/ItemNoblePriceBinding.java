/*
 * Abstract binding for one price row of a nobility level. It keeps the title TextView handed in by
 * the subclass constructor and the PriceDTO from setItem, which getItem returns unchanged.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverix.mine.entity.NobleBean.PriceDTO;

/**
 * Binding for item_noble_price: one price of a nobility level.
 */
public abstract class ItemNoblePriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  public PriceDTO mItem;

  public ItemNoblePriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The implementation stores the price and schedules a rebind.
   */
  public abstract void setItem(@Nullable PriceDTO item);

  @Nullable
  public PriceDTO getItem() {
    return mItem;
  }
}
