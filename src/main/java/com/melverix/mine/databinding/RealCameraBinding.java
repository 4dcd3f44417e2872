/*
 * Declares the abstract binding for a camera screen: eleven view references and three bindable
 * flags, preview, recording and paused, which the subclass turns into view visibility. The
 * constructor stores the views as given, and the three abstract setters must store the flag and
 * schedule a rebind.
 */
package com.melverix.mine.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class RealCameraBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View botView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView state;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvMess;

  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  /**
   * These flags are written through the setters below; the subclass's executeBindings reads them
   * to decide visibility.
   */
  @Bindable
  public boolean mPreview;

  @Bindable
  public boolean mRecording;

  @Bindable
  public boolean mPaused;

  /**
   * Parameter order differs from field order (imageButton comes before cancel), so callers must
   * pass views in this exact sequence.
   */
  public RealCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View botView, ImageButton imageButton, TextView cancel, ImageView flashIcon,
      ProgressBar progressBar, TextView state, RelativeLayout toolbar, TextView tvMess,
      TextureView surfaceView, View topView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botView = botView;
    this.cancel = cancel;
    this.flashIcon = flashIcon;
    this.imageButton = imageButton;
    this.progressBar = progressBar;
    this.state = state;
    this.toolbar = toolbar;
    this.tvMess = tvMess;
    this.surfaceView = surfaceView;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations set a dirty bit and request a rebind, so the change reaches the views.
   */
  public abstract void setPreview(boolean Preview);

  public abstract void setRecording(boolean Recording);

  public abstract void setPaused(boolean Paused);
}
