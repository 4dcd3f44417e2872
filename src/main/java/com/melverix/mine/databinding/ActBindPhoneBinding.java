/*
 * Holds typed references to the six views of the bind-phone screen: the hints, an image, the
 * action button and a pager that steps through the entry pages. The views are assigned once in the
 * constructor and never reassigned.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melverix.common.widget.chat.NoScrollViewPager;

/**
 * Binding for act_bind_phone: the two steps (phone, then code) page in viewpager; btn goes on.
 */
public abstract class ActBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView botTip;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView topHint;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Stores each view exactly as passed; the caller must supply them in this parameter order.
   */
  public ActBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView botTip, TextView btn, ImageView iv, TextView topHint, TextView tvTip, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botTip = botTip;
    this.btn = btn;
    this.iv = iv;
    this.topHint = topHint;
    this.tvTip = tvTip;
    this.viewpager = viewpager;
  }
}
