/*
 * Holds the two status text views of the authentication screen. They are assigned once through the
 * constructor and never changed.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_mine_authentication: the status buttons of real-person and real-name verification.
 */
public abstract class ActivityMineAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView realStatusView;

  @NonNull
  public final TextView selfStatusView;

  /**
   * The two TextViews are stored in this order: the real status view first, then the self status
   * view.
   */
  public ActivityMineAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView realStatusView, TextView selfStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realStatusView = realStatusView;
    this.selfStatusView = selfStatusView;
  }
}
