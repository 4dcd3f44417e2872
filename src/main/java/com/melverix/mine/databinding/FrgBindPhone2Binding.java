/*
 * Holds the PhoneCode view that takes the code on the second bind-phone step. It is set once in
 * the constructor.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melverix.mine.widget.PhoneCode;

/**
 * Binding for frg_bind_phone_2: the SMS code boxes.
 */
public abstract class FrgBindPhone2Binding extends ViewDataBinding {
  @NonNull
  public final PhoneCode phoneCode;

  /**
   * Passes the base arguments on and keeps the PhoneCode view as given.
   */
  public FrgBindPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount, PhoneCode phoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCode = phoneCode;
  }
}
