/*
 * Holds the five views of the real-authentication layout in final fields. The constructor sets
 * each one once, after ViewDataBinding has taken the binding component, the root view and the
 * local field count. With no setters, the same view objects stay in place for the binding's whole
 * life.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_real_authentication_new: the avatar to compare, its check message and the start button.
 */
public abstract class ActivityRealAuthenticationNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView realBg;

  @NonNull
  public final TextView tvDesc;

  public ActivityRealAuthenticationNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, ImageView ivIcon, TextView msg, ImageView realBg, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivIcon = ivIcon;
    this.msg = msg;
    this.realBg = realBg;
    this.tvDesc = tvDesc;
  }
}
