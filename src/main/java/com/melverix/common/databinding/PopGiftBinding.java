package com.melverix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melverix.common.widget.AutoFitTextView;
import com.melverix.common.widget.CircleImageView;
import com.melverix.common.widget.MySegmentTabLayout;
import com.melverix.common.widget.RCFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.robinhood.ticker.TickerView;

/**
 * Holds the views of one inflated layout plus four boolean binding variables. A concrete subclass
 * supplies the setters, so an instance is only ever one of those subclasses.
 */
public abstract class PopGiftBinding extends ViewDataBinding {

  /**
   * Java defaults these flags to false, so every getter returns false until the matching setter or
   * a direct assignment changes it.
   */
  @Bindable
  public boolean extraVisible;

  @Bindable
  public boolean bannerVisible;

  @Bindable
  public boolean giftSelected;

  @Bindable
  public boolean comboVisible;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RoundedImageView roundedImageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final ImageView imageView7;

  /**
   * Views of the included layout are reached through this nested binding rather than as fields of
   * this class.
   */
  @NonNull
  public final IncludeUserLevelBinding includeUserLevelBinding;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RCFrameLayout rCFrameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AutoFitTextView autoFitTextView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final View view4;

  @NonNull
  public final Space space;

  @NonNull
  public final MySegmentTabLayout mySegmentTabLayout;

  @NonNull
  public final SVGAImageView sVGAImageView;

  @NonNull
  public final SVGAImageView sVGAImageView2;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final AutoFitTextView autoFitTextView2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final View view5;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Each argument is stored in the field of the same name, and the call must pass views in exactly
   * this order. Many neighbours share a type (twenty-two TextViews, nine ImageViews, ten
   * LinearLayouts), so swapping two of them still compiles but wires the wrong view to the field.
   */
  public PopGiftBinding(Object obj, View view, int i2, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RecyclerView recyclerView, View view2, ImageView imageView2, RoundedImageView roundedImageView, ImageView imageView3, ImageView imageView4, RoundedImageView roundedImageView2, ImageView imageView5, CircleImageView circleImageView, ImageView imageView6, CircleImageView circleImageView2, ImageView imageView7, IncludeUserLevelBinding includeUserLevelBinding, ConstraintLayout constraintLayout4, LinearLayout linearLayout, RCFrameLayout rCFrameLayout, ConstraintLayout constraintLayout5, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, View view3, ImageView imageView8, ImageView imageView9, TextView textView, AutoFitTextView autoFitTextView, ImageView imageView10, TextView textView2, ImageView imageView11, LinearLayout linearLayout9, ConstraintLayout constraintLayout6, RelativeLayout relativeLayout, ImageView imageView12, ImageView imageView13, ImageView imageView14, View view4, Space space, MySegmentTabLayout mySegmentTabLayout, SVGAImageView sVGAImageView, SVGAImageView sVGAImageView2, Space space2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, Space space3, TextView textView11, TickerView tickerView, TextView textView12, TextView textView13, AutoFitTextView autoFitTextView2, TextView textView14, RelativeLayout relativeLayout2, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, LinearLayout linearLayout10, View view5, ViewPager2 viewPager2, RecyclerView recyclerView2) {
    // The ViewDataBinding constructor takes the binding component, the root view and the count of
    // observable local fields. All three pass through unchanged.
    super(obj, view, i2);
    // Nothing here checks for null despite the @NonNull marks. Whatever reference the caller
    // passes is kept in a final field for the life of the binding.
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.recyclerView = recyclerView;
    this.view2 = view2;
    this.imageView2 = imageView2;
    this.roundedImageView = roundedImageView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.roundedImageView2 = roundedImageView2;
    this.imageView5 = imageView5;
    this.circleImageView = circleImageView;
    this.imageView6 = imageView6;
    this.circleImageView2 = circleImageView2;
    this.imageView7 = imageView7;
    this.includeUserLevelBinding = includeUserLevelBinding;
    this.constraintLayout4 = constraintLayout4;
    this.linearLayout = linearLayout;
    this.rCFrameLayout = rCFrameLayout;
    this.constraintLayout5 = constraintLayout5;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.view3 = view3;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.textView = textView;
    this.autoFitTextView = autoFitTextView;
    this.imageView10 = imageView10;
    this.textView2 = textView2;
    this.imageView11 = imageView11;
    this.linearLayout9 = linearLayout9;
    this.constraintLayout6 = constraintLayout6;
    this.relativeLayout = relativeLayout;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.view4 = view4;
    this.space = space;
    this.mySegmentTabLayout = mySegmentTabLayout;
    this.sVGAImageView = sVGAImageView;
    this.sVGAImageView2 = sVGAImageView2;
    this.space2 = space2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.space3 = space3;
    this.textView11 = textView11;
    this.tickerView = tickerView;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.autoFitTextView2 = autoFitTextView2;
    this.textView14 = textView14;
    this.relativeLayout2 = relativeLayout2;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.linearLayout10 = linearLayout10;
    this.view5 = view5;
    this.viewPager2 = viewPager2;
    this.recyclerView2 = recyclerView2;
  }

  /**
   * Reads the field directly. Assigning the public field instead of calling the setter changes
   * this result but skips any work the subclass setter does.
   */
  public boolean isBannerVisible() {
    return this.bannerVisible;
  }

  public boolean isComboVisible() {
    return this.comboVisible;
  }

  public boolean isGiftSelected() {
    return this.giftSelected;
  }

  /**
   * The concrete subclass decides how the new value reaches the views. Callers that want the
   * layout to follow the value should use this setter, not the public field.
   */
  public abstract void setBannerVisible(boolean z2);

  public abstract void setComboVisible(boolean z2);

  public abstract void setGiftSelected(boolean z2);

  /**
   * Unlike the other three flags, this one is read back only through its public field.
   */
  public abstract void setExtraVisible(boolean z2);
}
