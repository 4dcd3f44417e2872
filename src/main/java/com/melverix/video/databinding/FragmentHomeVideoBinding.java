/*
 * Holds typed, non-null references to the video tab's eight views for the fragment that drives
 * them. A subclass finds the views and passes them in the parameter order below. The constructor
 * copies each into a final field once and hands the first three arguments to ViewDataBinding.
 * Nothing here shows or hides the sale views.
 */
package com.melverix.video.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

/**
 * The video tab: the two tabs and their pager, the publish button, and the sale controls (tip,
 * rules, switch) that only female users see.
 */
public abstract class FragmentHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView publishImage;

  @NonNull
  public final LinearLayout saleRuleLayout;

  @NonNull
  public final SwitchCompat saleSwitch;

  @NonNull
  public final ConstraintLayout saleTipLayout;

  @NonNull
  public final TextView saleTipText;

  @NonNull
  public final LinearLayout saleVideoLayout;

  /**
   * The tab strip and the pager are not linked here; keeping the selected tab and the page in step
   * is left to the caller.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public FragmentHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView publishImage, LinearLayout saleRuleLayout, SwitchCompat saleSwitch,
      ConstraintLayout saleTipLayout, TextView saleTipText, LinearLayout saleVideoLayout,
      CommonTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishImage = publishImage;
    this.saleRuleLayout = saleRuleLayout;
    this.saleSwitch = saleSwitch;
    this.saleTipLayout = saleTipLayout;
    this.saleTipText = saleTipText;
    this.saleVideoLayout = saleVideoLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
