/*
 * Abstract binding for one visitor row. It exposes the avatar ImageView and the name TextView
 * passed in by the subclass, and it keeps the VisitorBean given to setBean in mBean, which getBean
 * returns unchanged.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverix.mine.entity.VisitorBean;

/**
 * Binding for item_visitor: one visitor; VisitorAdapter fills name and avatar (blurred or not).
 */
public abstract class ItemVisitorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  public VisitorBean mBean;

  public ItemVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setBean(@Nullable VisitorBean bean);

  @Nullable
  public VisitorBean getBean() {
    return mBean;
  }
}
