/*
 * Gives typed, non-null access to the views of the noble notice popup layout. The constructor
 * passes the binding component, root view and local field count up to ViewDataBinding, then stores
 * each view reference once. Because the fields are final, they are all set before any code can
 * read them.
 */
package com.melverix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of the noble notice popup: the avatar in its frame, the background, the
 * rotating decoration, the title and tips, and the close button.
 */
public abstract class PopNobleNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView rotateImage;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in field-declaration order and are stored as given. Each argument must be the
   * view of the matching type, or the field will point at the wrong widget.
   */
  public PopNobleNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarFrame, RoundedImageView avatarImage, ImageView background, TextView closeButton,
      ImageView rotateImage, TextView tipsText, TextView titleText) {
    // The super call must come first. It records the root view and how many local fields the
    // binding observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrame = avatarFrame;
    this.avatarImage = avatarImage;
    this.background = background;
    this.closeButton = closeButton;
    this.rotateImage = rotateImage;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }
}
