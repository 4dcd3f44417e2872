/*
 * Holds the views of one dress-up material cell, a background frame with a picture and a worn
 * mark, together with the bound item. setItem is left to the subclass, and getItem only returns
 * mItem.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverix.mine.entity.DressUpBean;

/**
 * Binding for item_dress_up: one material; the worn one shows its mark (tv_is_active).
 */
public abstract class ItemDressUpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final ImageView svgImage;

  @NonNull
  public final ImageView tvIsActive;

  /**
   * This field stays null until something assigns it; getItem returns whatever is stored here.
   */
  @Bindable
  public DressUpBean mItem;

  /**
   * Stores the three views in parameter order. mItem is not touched here.
   */
  public ItemDressUpBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bgView, ImageView svgImage, ImageView tvIsActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.svgImage = svgImage;
    this.tvIsActive = tvIsActive;
  }

  public abstract void setItem(@Nullable DressUpBean item);

  @Nullable
  public DressUpBean getItem() {
    return mItem;
  }
}
