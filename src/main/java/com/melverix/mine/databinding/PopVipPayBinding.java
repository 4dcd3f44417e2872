/*
 * Declares the abstract binding that holds six view references and a bindable selected flag for a
 * payment pop-up. A subclass fills the views through the constructor and implements setSelected.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopVipPayBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView del;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final TextView payText;

  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass's executeBindings to choose visibility and top margin; written only
   * through setSelected.
   */
  @Bindable
  public boolean mSelected;

  /**
   * Arguments arrive in this fixed order and are assigned unchanged, so callers must match it
   * exactly.
   */
  public PopVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView del, RecyclerView listRecycler, TextView payText, RecyclerView payRecycler,
      TextView tvPay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.listRecycler = listRecycler;
    this.payText = payText;
    this.payRecycler = payRecycler;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the flag, mark it dirty and schedule a rebind.
   */
  public abstract void setSelected(boolean Selected);
}
