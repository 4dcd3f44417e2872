/*
 * Abstract binding for a layout built around a camera preview. It holds final references to the
 * preview and its container, the outline and action images, and a title bar with back button,
 * voice icon and countdown view. It also holds tip and error texts and three ViewStubProxy
 * wrappers for the later step layouts. It declares no bindable variables, so it serves only as a
 * typed view holder that the implementing class fills once.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.netease.nis.alivedetected.NISCameraPreview;
import com.sfyc.ctpv.CountTimeProgressView;

public abstract class ActFaceCheckBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraFrameLayout;

  @NonNull
  public final ImageView faceOutline;

  @NonNull
  public final ImageView gifAction;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final CountTimeProgressView countTimeView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final NISCameraPreview cameraPreview;

  @NonNull
  public final TextView errorTipText;

  @NonNull
  public final TextView stepOneText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RelativeLayout tipBackground;

  /**
   * Each stub proxy keeps track of its stub until the stub is inflated. Its getBinding stays null
   * until then, so callers must check before use.
   */
  @NonNull
  public final ViewStubProxy stepTwoStub;

  @NonNull
  public final ViewStubProxy stepThreeStub;

  @NonNull
  public final ViewStubProxy stepFourStub;

  /**
   * The implementing class passes the views in exactly this order. Several parameters share a
   * type, so a swapped argument would compile and attach the wrong view.
   */
  public ActFaceCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraFrameLayout, ImageView faceOutline, ImageView gifAction,
      ImageButton backButton, ImageView voiceIcon, CountTimeProgressView countTimeView,
      RelativeLayout titleLayout, NISCameraPreview cameraPreview, TextView errorTipText,
      TextView stepOneText, TextView tipText, RelativeLayout tipBackground, ViewStubProxy stepTwoStub,
      ViewStubProxy stepThreeStub, ViewStubProxy stepFourStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraFrameLayout = cameraFrameLayout;
    this.faceOutline = faceOutline;
    this.gifAction = gifAction;
    this.backButton = backButton;
    this.voiceIcon = voiceIcon;
    this.countTimeView = countTimeView;
    this.titleLayout = titleLayout;
    this.cameraPreview = cameraPreview;
    this.errorTipText = errorTipText;
    this.stepOneText = stepOneText;
    this.tipText = tipText;
    this.tipBackground = tipBackground;
    this.stepTwoStub = stepTwoStub;
    this.stepThreeStub = stepThreeStub;
    this.stepFourStub = stepFourStub;
  }
}
