/*
 * Abstract binding for a layout whose only view, the step TextView, is its root. It declares no
 * variables.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_tv_step: the text of one liveness step, inflated by the face check's view stubs.
 */
public abstract class LayoutTvStepBinding extends ViewDataBinding {
  /**
   * The subclass passes bindings[0], the root view itself, so this field is the whole layout.
   */
  @NonNull
  public final TextView stepText;

  public LayoutTvStepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepText = stepText;
  }
}
