/*
 * Holds the two views of the nobility pay popup, its price list and its pay button, as final
 * fields. The concrete binding below maps them out of the inflated layout and passes them in
 * through the constructor.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for pop_noblepaypop: the nobility prices and the pay button.
 */
public abstract class PopNoblepaypopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPay;

  public PopNoblepaypopBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvPay = tvPay;
  }
}
