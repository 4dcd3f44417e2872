/*
 * Abstract binding for one VIP price card. The subclass constructor passes in four views in this
 * order: original price, price, root layout and countdown text. They are kept as final fields. The
 * VipPriceBean given to setVm is stored in mVm and returned by getVm.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverix.mine.entity.VipPriceBean;

/**
 * Binding for item_vip_price: one VIP price; the selected one is highlighted, a limited one counts down.
 */
public abstract class ItemVipPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Countdown text. The subclass shows it only when vm.buy_limit() is true.
   */
  @NonNull
  public final TextView tvTimeDown;

  @Bindable
  public VipPriceBean mVm;

  public ItemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView originalPrice, TextView price, LinearLayout rootLayout, TextView tvTimeDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.originalPrice = originalPrice;
    this.price = price;
    this.rootLayout = rootLayout;
    this.tvTimeDown = tvTimeDown;
  }

  public abstract void setVm(@Nullable VipPriceBean vm);

  @Nullable
  public VipPriceBean getVm() {
    return mVm;
  }
}
