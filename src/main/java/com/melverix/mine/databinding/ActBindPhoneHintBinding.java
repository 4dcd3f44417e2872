/*
 * Abstract binding for a hint layout with four text views and two bindable flags. The flags are
 * changed through the abstract setters; in the implementation those store the value, mark a dirty
 * bit and schedule a rebind.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActBindPhoneHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Change this through setHintVisible. Assigning the field alone sets no dirty bit, so the views
   * would not update.
   */
  @Bindable
  public boolean mHintVisible;

  /**
   * Likewise, change this through setHintEnabled.
   */
  @Bindable
  public boolean mHintEnabled;

  public ActBindPhoneHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText, TextView tipText, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  public abstract void setHintVisible(boolean hintVisible);

  public abstract void setHintEnabled(boolean hintEnabled);
}
