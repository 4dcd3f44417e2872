/*
 * Holds the views of a gift pop-up layout, together with four bindable flags that drive its
 * display, as an abstract data-binding base. Each view and the included user-level binding is
 * handed in once through the constructor and kept in a public final field, so callers reach
 * widgets directly without looking them up. The flags are read through plain getters. Subclasses
 * must supply the setters that change them, and the getters only see a new value if the subclass
 * setter writes it into the matching field.
 */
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
 * Extends ViewDataBinding, so the bindable flags can feed binding expressions and the binding
 * library's rebind cycle runs against the views held here. The class is abstract and is never
 * built by hand: a concrete subclass creates it from the inflated layout.
 */
public abstract class PopGiftBinding extends ViewDataBinding {

  /**
   * Bindable flag that can only be changed through setRewardVisible. Unlike the other three flags,
   * it has no getter in this class.
   */
  @Bindable
  public boolean rewardVisible;

  /**
   * Bindable flag returned as-is by isBannerVisible. It changes only through the subclass's
   * setBannerVisible.
   */
  @Bindable
  public boolean bannerVisible;

  /**
   * Bindable flag read by isGiftSelected. Its default is false until setGiftSelected is called.
   */
  @Bindable
  public boolean giftSelected;

  /**
   * Bindable flag read by isComboVisible. Like the other flags, it starts as false.
   */
  @Bindable
  public boolean comboVisible;

  /**
   * Every view field from here on is marked NonNull and final, and is set exactly once in the
   * constructor. Any view missing from the layout would have to be passed as a non-null reference
   * anyway.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout quantityRow;

  @NonNull
  public final ConstraintLayout middlePanel;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Gift list widget. Its adapter and layout manager are not set by this class, so they must be
   * attached by whoever owns the binding.
   */
  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final View divider;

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
  public final ImageView receiverBadge;

  @NonNull
  public final CircleImageView footerIconOne;

  @NonNull
  public final ImageView crownBadge;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final ImageView imageView7;

  /**
   * Binding of an included layout rather than a plain view. Its own views are reached through this
   * object, for example userLevelInclude's fields, not through this class.
   */
  @NonNull
  public final IncludeUserLevelBinding userLevelInclude;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Custom frame widget whose behaviour is defined outside this class. This class only stores the
   * reference.
   */
  @NonNull
  public final RCFrameLayout comboFrame;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final LinearLayout optionRowTwo;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout optionRowOne;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView optionLabel;

  /**
   * Custom AutoFitTextView, used here in place of a plain TextView for the count. This class does
   * not resize its text itself.
   */
  @NonNull
  public final AutoFitTextView countText;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView optionCountLabel;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final RelativeLayout footerRow;

  @NonNull
  public final ImageView crownAvatar;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final Space space;

  /**
   * Custom tab widget. This class sets up no link between it and viewPager2, so any pairing of the
   * two has to be done by the caller.
   */
  @NonNull
  public final MySegmentTabLayout segmentTabs;

  /**
   * SVGA player views. They only hold the reference, so loading and starting an animation, and
   * stopping it when the pop-up goes away, are left to callers.
   */
  @NonNull
  public final SVGAImageView effectAnimation;

  @NonNull
  public final SVGAImageView auraAnimation;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView optionPrice;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView headerTitle;

  /**
   * TickerView from the Robinhood ticker library, which animates between text values when its text
   * changes, rather than swapping the text at once.
   */
  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TextView receiverNameText;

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
  public final TextView senderNameText;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final View view5;

  /**
   * ViewPager2 needs an adapter before it shows any pages. None is set in this class.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final RecyclerView rankList;

  /**
   * The parameter list must match the field order the concrete subclass passes in. Because many
   * arguments share a type, such as TextView or LinearLayout, swapping two of them still compiles
   * but binds the wrong widgets.
   */
  public PopGiftBinding(Object obj, View view, int i2, ImageView imageView, ConstraintLayout quantityRow, ConstraintLayout middlePanel, ConstraintLayout constraintLayout3, RecyclerView giftList, View divider, ImageView imageView2, RoundedImageView roundedImageView, ImageView imageView3, ImageView imageView4, RoundedImageView roundedImageView2, ImageView receiverBadge, CircleImageView footerIconOne, ImageView crownBadge, CircleImageView circleImageView2, ImageView imageView7, IncludeUserLevelBinding userLevelInclude, ConstraintLayout infoContainer, LinearLayout linearLayout, RCFrameLayout comboFrame, ConstraintLayout constraintLayout5, LinearLayout countContainer, LinearLayout actionRow, LinearLayout optionRowTwo, LinearLayout linearLayout5, LinearLayout footerContainer, LinearLayout linearLayout7, LinearLayout optionRowOne, View view3, ImageView imageView8, ImageView imageView9, TextView optionLabel, AutoFitTextView countText, ImageView imageView10, TextView optionCountLabel, ImageView closeButton, LinearLayout linearLayout9, ConstraintLayout constraintLayout6, RelativeLayout footerRow, ImageView crownAvatar, ImageView imageView13, ImageView imageView14, View footerDivider, Space space, MySegmentTabLayout segmentTabs, SVGAImageView effectAnimation, SVGAImageView auraAnimation, Space space2, TextView nameText, TextView rankText, TextView textView5, TextView optionPrice, TextView textView7, TextView totalText, TextView textView9, TextView textView10, Space space3, TextView headerTitle, TickerView tickerView, TextView receiverNameText, TextView textView13, AutoFitTextView autoFitTextView2, TextView textView14, RelativeLayout relativeLayout2, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView senderNameText, TextView textView22, LinearLayout linearLayout10, View view5, ViewPager2 viewPager2, RecyclerView rankList) {
    // This call has to come first in the constructor. It passes the binding component, the root
    // view and the count of observed local fields, named i2, on to ViewDataBinding.
    super(obj, view, i2);
    // Each assignment copies one constructor argument into its same-named field. No null checks
    // are made, so a NonNull field is only non-null if the caller passes a real view.
    this.imageView = imageView;
    this.quantityRow = quantityRow;
    this.middlePanel = middlePanel;
    this.constraintLayout3 = constraintLayout3;
    this.giftList = giftList;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.roundedImageView = roundedImageView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.roundedImageView2 = roundedImageView2;
    this.receiverBadge = receiverBadge;
    this.footerIconOne = footerIconOne;
    this.crownBadge = crownBadge;
    this.circleImageView2 = circleImageView2;
    this.imageView7 = imageView7;
    this.userLevelInclude = userLevelInclude;
    this.infoContainer = infoContainer;
    this.linearLayout = linearLayout;
    this.comboFrame = comboFrame;
    this.constraintLayout5 = constraintLayout5;
    this.countContainer = countContainer;
    this.actionRow = actionRow;
    this.optionRowTwo = optionRowTwo;
    this.linearLayout5 = linearLayout5;
    this.footerContainer = footerContainer;
    this.linearLayout7 = linearLayout7;
    this.optionRowOne = optionRowOne;
    this.view3 = view3;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.optionLabel = optionLabel;
    this.countText = countText;
    this.imageView10 = imageView10;
    this.optionCountLabel = optionCountLabel;
    this.closeButton = closeButton;
    this.linearLayout9 = linearLayout9;
    this.constraintLayout6 = constraintLayout6;
    this.footerRow = footerRow;
    this.crownAvatar = crownAvatar;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.footerDivider = footerDivider;
    this.space = space;
    this.segmentTabs = segmentTabs;
    this.effectAnimation = effectAnimation;
    this.auraAnimation = auraAnimation;
    this.space2 = space2;
    this.nameText = nameText;
    this.rankText = rankText;
    this.textView5 = textView5;
    this.optionPrice = optionPrice;
    this.textView7 = textView7;
    this.totalText = totalText;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.space3 = space3;
    this.headerTitle = headerTitle;
    this.tickerView = tickerView;
    this.receiverNameText = receiverNameText;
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
    this.senderNameText = senderNameText;
    this.textView22 = textView22;
    this.linearLayout10 = linearLayout10;
    this.view5 = view5;
    this.viewPager2 = viewPager2;
    this.rankList = rankList;
  }

  /**
   * Returns the stored field directly, without forcing a pending binding to run. A value set just
   * now is visible here only once the subclass setter has stored it.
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
   * Abstract setters are implemented by the concrete binding. The getters above assume these
   * setters write the new value into the matching bindable field.
   */
  public abstract void setBannerVisible(boolean z2);

  public abstract void setComboVisible(boolean z2);

  public abstract void setGiftSelected(boolean z2);

  /**
   * This is the only way this class offers to change rewardVisible. There is no matching getter,
   * so callers read the field directly.
   */
  public abstract void setRewardVisible(boolean z2);
}
