/*
 * Abstract binding for one VIP privilege row. It holds the content and title TextViews as final
 * fields and the VipPrivilegeBean from setVm. The constructor takes content before title, and
 * getVm returns the bean as last set.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverix.mine.entity.VipPrivilegeBean;

/**
 * Binding for item_vip_privilege: one privilege, its title and description.
 */
public abstract class ItemVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public VipPrivilegeBean mVm;

  public ItemVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the bean and schedules a rebind that fills both texts.
   */
  public abstract void setVm(@Nullable VipPrivilegeBean vm);

  @Nullable
  public VipPrivilegeBean getVm() {
    return mVm;
  }
}
