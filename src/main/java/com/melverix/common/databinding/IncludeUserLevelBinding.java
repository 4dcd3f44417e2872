/*
 * Declares the binding for a layout with two parallel blocks, charm and local tyrant. Each block
 * is a ConstraintLayout holding an icon, a level text, a title text and an AutoFitTextView value.
 * Callers reach the views through these fields instead of looking them up. There are no bindable
 * variables, so the binding only carries view references.
 */
package com.melverix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melverix.common.widget.AutoFitTextView;

public abstract class IncludeUserLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout charmLayout;

  @NonNull
  public final ConstraintLayout localTyrantLayout;

  @NonNull
  public final ImageView charmIcon;

  @NonNull
  public final ImageView localTyrantIcon;

  @NonNull
  public final TextView charmLevel;

  @NonNull
  public final TextView charmTitle;

  @NonNull
  public final AutoFitTextView charmValue;

  @NonNull
  public final TextView localTyrantLevel;

  @NonNull
  public final TextView localTyrantTitle;

  @NonNull
  public final AutoFitTextView localTyrantValue;

  /**
   * The subclass passes views in this exact parameter order from its mapped array, so reordering
   * the parameters would put views in the wrong fields or fail the casts there.
   */
  public IncludeUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout charmLayout, ConstraintLayout localTyrantLayout, ImageView charmIcon,
      ImageView localTyrantIcon, TextView charmLevel, TextView charmTitle,
      AutoFitTextView charmValue, TextView localTyrantLevel, TextView localTyrantTitle,
      AutoFitTextView localTyrantValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmLayout = charmLayout;
    this.localTyrantLayout = localTyrantLayout;
    this.charmIcon = charmIcon;
    this.localTyrantIcon = localTyrantIcon;
    this.charmLevel = charmLevel;
    this.charmTitle = charmTitle;
    this.charmValue = charmValue;
    this.localTyrantLevel = localTyrantLevel;
    this.localTyrantTitle = localTyrantTitle;
    this.localTyrantValue = localTyrantValue;
  }
}
