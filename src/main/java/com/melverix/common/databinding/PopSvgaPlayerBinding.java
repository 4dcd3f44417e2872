/*
 * Holds the two views of an SVGA player popup, a plain image view and an SVGAImageView, and a
 * subclass passes them in.
 */
package com.melverix.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PopSvgaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final SVGAImageView svgaPlayer;

  public PopSvgaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, SVGAImageView svgaPlayer) {
    // The local field count and both view references are kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.svgaPlayer = svgaPlayer;
  }
}
