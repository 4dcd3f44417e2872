/*
 * Sits as an overlay inside a VideoView and mirrors its state. VideoView.setVideoController hands
 * itself over through setMediaPlayer, then pushes every state to onPlayStateChanged, which toggles
 * the error view and forwards the state to the PrepareView. Both the error view and the
 * PrepareView are optional and can be set in any order, and a setter syncs at once when a player
 * is already known.
 */
package com.melverix.common.player.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.melverix.common.player.view.PrepareView;
import com.melverix.common.player.view.VideoView;

/**
 * 播放控制器：lies over the video of a VideoView and follows its play state. It shows the error
 * view on an error (a tap on it plays again) and keeps an attached PrepareView in step.
 */
public class BaseVideoController extends FrameLayout {
    /**
     * Set by VideoView.setVideoController and null until then, so every use checks it first.
     */
    public VideoView mediaPlayer;
    public View errorView;
    public PrepareView prepareView;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaPlayer(VideoView mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Replaces any earlier error view. The new view stays hidden until STATE_ERROR arrives, and a
     * tap restarts playback because start() accepts STATE_ERROR.
     */
    public void setErrorView(View view) {
        if (errorView != null) {
            removeView(errorView);
        }
        errorView = view;
        view.setVisibility(GONE);
        view.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        });
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param isPrivate true when the view sits in the caller's own layout: it is only kept in step,
     *                  not added to this controller
     */
    public void attachPrepareView(PrepareView view, boolean isPrivate) {
        prepareView = view;
        if (!isPrivate) {
            // Index 0 puts the cover beneath the error view and any other child, so an error view
            // added earlier still draws on top.
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Syncs the new view with the current state at once instead of waiting for the next
        // change.
        if (mediaPlayer != null) {
            view.onPlayStateChanged(mediaPlayer.currentState);
        }
    }

    public void onPlayStateChanged(int playState) {
        if (errorView != null) {
            errorView.setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
        }
        if (prepareView != null) {
            prepareView.onPlayStateChanged(playState);
        }
    }
}
