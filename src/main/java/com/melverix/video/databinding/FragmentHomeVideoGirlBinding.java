/*
 * Holds typed, non-null references to the seven views of the user's video status screen. The
 * constructor stores each once, after passing the first three arguments to ViewDataBinding. The
 * binding only holds views: choosing between the status row and the empty state, and putting a
 * fragment into fragmentContainer, is done by the caller.
 */
package com.melverix.video.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The user's own video status (avatar, name, review state, edit button, or the empty state with
 * a publish button) above the video grid's container.
 */
public abstract class FragmentHomeVideoGirlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;


  /**
   * Two pairs of TextViews sit in this list, editButton with emptyButton and nameView with
   * statusView, so passing either pair out of order still compiles.
   */
  public FragmentHomeVideoGirlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView editButton, TextView emptyButton, LinearLayout emptyView,
      FrameLayout fragmentContainer, TextView nameView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.editButton = editButton;
    this.emptyButton = emptyButton;
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.nameView = nameView;
    this.statusView = statusView;
  }
}
