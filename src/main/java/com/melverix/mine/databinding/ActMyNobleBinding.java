/*
 * Abstract binding for a layout with a header area, two animation views (Lottie and SVGA), a tab
 * layout over a ViewPager2, and price, title and description texts. It exposes one bindable flag,
 * mNobleSelected, whose setter the implementing class defines. Every view reference is final and
 * is assigned once in the constructor, so this class holds state but has no binding logic of its
 * own.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.melverix.common.widget.AutoFitTextView;
import com.melverix.common.widget.MySlidingScaleTabLayout;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActMyNobleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nobleBadge;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LottieAnimationView lottieEffect;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SVGAImageView svgEffect;

  @NonNull
  public final MySlidingScaleTabLayout tabLayout;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AutoFitTextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ViewPager2 noblePager;

  /**
   * Set through setNobleSelected. Assigning the field directly skips whatever that setter does to
   * refresh the views.
   */
  @Bindable
  public boolean mNobleSelected;

  /**
   * The implementing class must pass the views in this order. Many parameters share a type
   * (ImageView, TextView), so a swapped pair would compile and bind the wrong views.
   */
  public ActMyNobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nobleBadge, View divider, ImageView avatarFrame, TextView levelText,
      LinearLayout tabContainer, LottieAnimationView lottieEffect, TextView nameText,
      ImageView closeButton, RelativeLayout headerLayout, ConstraintLayout contentLayout,
      SVGAImageView svgEffect, MySlidingScaleTabLayout tabLayout, ImageView helpIcon,
      TextView priceText, AutoFitTextView titleText, TextView descText, ViewPager2 noblePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nobleBadge = nobleBadge;
    this.divider = divider;
    this.avatarFrame = avatarFrame;
    this.levelText = levelText;
    this.tabContainer = tabContainer;
    this.lottieEffect = lottieEffect;
    this.nameText = nameText;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.svgEffect = svgEffect;
    this.tabLayout = tabLayout;
    this.helpIcon = helpIcon;
    this.priceText = priceText;
    this.titleText = titleText;
    this.descText = descText;
    this.noblePager = noblePager;
  }

  /**
   * Defined by the implementing class, which decides how a new value reaches the views.
   */
  public abstract void setNobleSelected(boolean nobleSelected);
}
