/*
 * Holds the five views of a level-up popup (four image views and one SVGA image view) as final
 * fields that a subclass supplies through the constructor.
 */
package com.melverix.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PopNobilityLevelUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgPic;

  @NonNull
  public final ImageView botPic;

  @NonNull
  public final ImageView delButton;

  @NonNull
  public final SVGAImageView svgImage;

  @NonNull
  public final ImageView topPic;

  public PopNobilityLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgPic, ImageView botPic, ImageView delButton, SVGAImageView svgImage,
      ImageView topPic) {
    // The local field count goes to ViewDataBinding unchanged. The Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPic = bgPic;
    this.botPic = botPic;
    this.delButton = delButton;
    this.svgImage = svgImage;
    this.topPic = topPic;
  }
}
