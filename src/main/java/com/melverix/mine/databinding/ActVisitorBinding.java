/*
 * Declares the visitor screen's view fields and its two bindable variables, showVisitors and
 * visitorCount. A subclass passes the widgets in through the constructor and implements both
 * setters. The view fields are final and set once by the constructor.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActVisitorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final View includeView;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Selects whether the count text or the empty-state text is visible.
   */
  @Bindable
  public boolean showVisitors;

  /**
   * Number inserted into the count text. ActVisitorBindingImpl uses it as given, with no range
   * check.
   */
  @Bindable
  public int visitorCount;

  /**
   * The parameters are in a different order from the field declarations, so callers must follow
   * this list rather than the fields above.
   */
  public ActVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, View includeView, LinearLayout llBottom, RecyclerView rvVisitor,
      SmartRefreshLayout smartRefresh, TextView tvEmpty, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.includeView = includeView;
    this.llBottom = llBottom;
    this.rvVisitor = rvVisitor;
    this.smartRefresh = smartRefresh;
    this.tvEmpty = tvEmpty;
    this.tvCount = tvCount;
  }

  /**
   * ActVisitorBindingImpl stores the value and sets dirty bit 0x2, which affects visibility only.
   */
  public abstract void setShowVisitors(boolean showVisitors);

  public abstract void setVisitorCount(int visitorCount);
}
