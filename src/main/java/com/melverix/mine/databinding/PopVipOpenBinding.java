/*
 * Holds the views of the limited VIP offer popup as final fields, plus two bindable values for the
 * layout's expressions to read: the agreement state and the amount. The concrete binding passes
 * the eight views through the constructor in its parameter order.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for pop_vip_open, the limited VIP offer: privilege pager with its dots (mLayoutRoot), the
 * prices, the average price (mTextOne), the two agreement lines and the open button (mTextFour).
 */
public abstract class PopVipOpenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLayoutRoot;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout mContainer;

  @NonNull
  public final TextView mTextOne;

  @NonNull
  public final ViewPager2 mPager;

  @NonNull
  public final TextView mTextTwo;

  @NonNull
  public final TextView mTextThree;

  @NonNull
  public final TextView mTextFour;

  /**
   * Both bindable values are public fields with no setter here, so assigning one does not by
   * itself change anything on screen.
   */
  @Bindable
  public boolean mAgreed;

  @Bindable
  public String mAmount;

  /**
   * Views arrive in the same order as the fields. Swapping two of the same type, such as two of
   * the text views, would still compile but bind the wrong view.
   */
  public PopVipOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLayoutRoot, RecyclerView mRecyclerView, ConstraintLayout mContainer, TextView mTextOne,
      ViewPager2 mPager, TextView mTextTwo, TextView mTextThree, TextView mTextFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLayoutRoot = mLayoutRoot;
    this.mRecyclerView = mRecyclerView;
    this.mContainer = mContainer;
    this.mTextOne = mTextOne;
    this.mPager = mPager;
    this.mTextTwo = mTextTwo;
    this.mTextThree = mTextThree;
    this.mTextFour = mTextFour;
  }
}
