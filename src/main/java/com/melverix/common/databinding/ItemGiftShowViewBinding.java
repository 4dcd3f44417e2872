/*
 * Declares the binding for a layout holding three GiftItemLayout views inside a GiftRootLayout; it
 * has no variables and only exposes these views as fields.
 */
package com.melverix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melverix.common.widget.gift.GiftItemLayout;
import com.melverix.common.widget.gift.GiftRootLayout;

public abstract class ItemGiftShowViewBinding extends ViewDataBinding {
  @NonNull
  public final GiftItemLayout gift1Layout;

  @NonNull
  public final GiftItemLayout gift2Layout;

  @NonNull
  public final GiftItemLayout gift3Layout;

  @NonNull
  public final GiftRootLayout giftRootLayout;

  /**
   * The parameter order must match the slots the subclass passes: the items come from slots 1 to 3
   * and the root container from slot 0.
   */
  public ItemGiftShowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftItemLayout gift1Layout, GiftItemLayout gift2Layout, GiftItemLayout gift3Layout,
      GiftRootLayout giftRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift1Layout = gift1Layout;
    this.gift2Layout = gift2Layout;
    this.gift3Layout = gift3Layout;
    this.giftRootLayout = giftRootLayout;
  }
}
