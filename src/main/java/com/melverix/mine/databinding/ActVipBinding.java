/*
 * Declares the view fields and two bindable variables for the VIP screen's binding. A subclass
 * supplies the widgets through the constructor and implements the setters. Each view field is
 * final and set once in the constructor, so its reference is fixed for the binding's life. name
 * and open are public and are written by the setters before a rebind reads them.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActVipBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlLayoutXf;

  @NonNull
  public final LinearLayout llPrivilege;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final RecyclerView recyclerPrivilege;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ConstraintLayout clVip1;

  @NonNull
  public final TextView tvXf;

  /**
   * Text shown in the hint view when open is true. ActVipBindingImpl reads it during
   * executeBindings.
   */
  @Bindable
  public String name;

  /**
   * Chooses the hint text and the text colours of the hint, top-name and title views.
   */
  @Bindable
  public boolean open;

  /**
   * _localFieldCount is passed through to ViewDataBinding and counts the observable fields a
   * subclass watches; ActVipBindingImpl passes 0. The parameters are in a different order from the
   * field declarations, so callers must follow this list.
   */
  public ActVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvHint, RoundedImageView ivIcon, ImageView ivBack,
      RelativeLayout rlLayoutXf, LinearLayout llPrivilege, TextView tvTopName,
      RecyclerView recyclerPrivilege, ConstraintLayout clContent, RelativeLayout toolbar,
      TextView tvAverage, TextView tvTitle, TextView tvTitleName, ConstraintLayout clVip1,
      TextView tvXf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvHint = tvHint;
    this.ivIcon = ivIcon;
    this.ivBack = ivBack;
    this.rlLayoutXf = rlLayoutXf;
    this.llPrivilege = llPrivilege;
    this.tvTopName = tvTopName;
    this.recyclerPrivilege = recyclerPrivilege;
    this.clContent = clContent;
    this.toolbar = toolbar;
    this.tvAverage = tvAverage;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.clVip1 = clVip1;
    this.tvXf = tvXf;
  }

  /**
   * ActVipBindingImpl stores the value, sets dirty bit 0x1, notifies listeners and requests a
   * rebind.
   */
  public abstract void setName(@Nullable String name);

  /**
   * ActVipBindingImpl stores the value, sets dirty bit 0x2, notifies listeners and requests a
   * rebind.
   */
  public abstract void setOpen(boolean open);
}
