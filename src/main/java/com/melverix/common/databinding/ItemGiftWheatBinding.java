/*
 * Declares the binding for a seat item made of a name text, a background view, an avatar image, a
 * spacer and the ConstraintLayout holding them. It also holds a bindable VoiceRoomSeat in mSeat.
 * Callers reach the seat views through the final fields without looking them up.
 */
package com.melverix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverix.common.nertcvoiceroom.model.VoiceRoomSeat;

public abstract class ItemGiftWheatBinding extends ViewDataBinding {
  @NonNull
  public final TextView seatNameText;

  @NonNull
  public final View seatBackground;

  @NonNull
  public final ImageView seatAvatar;

  @NonNull
  public final ConstraintLayout seatLayout;

  @NonNull
  public final Space seatSpacer;

  @Bindable
  public VoiceRoomSeat mSeat;

  public ItemGiftWheatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seatNameText, View seatBackground, ImageView seatAvatar, ConstraintLayout seatLayout,
      Space seatSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seatNameText = seatNameText;
    this.seatBackground = seatBackground;
    this.seatAvatar = seatAvatar;
    this.seatLayout = seatLayout;
    this.seatSpacer = seatSpacer;
  }
}
