/*
 * Holds the phone input field and its delete icon for the first bind-phone step. Both views are
 * set once in the constructor.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for frg_bind_phone_1: the phone number and its clear icon.
 */
public abstract class FrgBindPhone1Binding extends ViewDataBinding {
  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivDel;

  /**
   * Stores the EditText first and the delete ImageView second, matching the order of the
   * parameters.
   */
  public FrgBindPhone1Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtPhone, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhone = edtPhone;
    this.ivDel = ivDel;
  }
}
