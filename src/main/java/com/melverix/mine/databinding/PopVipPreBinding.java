/*
 * Declares the abstract binding for a preview pop-up: three view references plus two bindable
 * values, a showing flag and a title. A subclass supplies the views through the constructor.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PopVipPreBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set through the subclass's setShowing; no view reads it in that subclass.
   */
  @Bindable
  public boolean mShowing;

  @Bindable
  public String mTitle;

  /**
   * Views are assigned in the argument order, which differs from the subclass's slot order.
   */
  public PopVipPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPoint, ConstraintLayout rootLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPoint = llPoint;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }
}
