/*
 * Cover shown over the video before and while it loads. The controller forwards each VideoView
 * state to onPlayStateChanged, which picks one of three looks. While preparing, only the loading
 * mark shows. In playing, paused, buffering or error states the whole cover hides, and idle and
 * playback-completed fall to the default and show the play mark.
 */
package com.melverix.common.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melverix.common.R;

/**
 * 播放前的封面：the thumb picture (R.id.thumb, loaded by the caller) with a play mark, and a
 * loading mark while the video prepares. It hides once the video plays.
 */
public class PrepareView extends FrameLayout {
    public final View startPlay;
    public final View loading;

    public PrepareView(Context context) {
        this(context, null);
    }

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_prepare_view, this, true);
        // Both ids must exist in layout_prepare_view, because the final fields are later used
        // without null checks.
        startPlay = findViewById(R.id.start_play);
        loading = findViewById(R.id.loading);
    }

    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PREPARING:
            // PREPARED keeps the loading look because the same prepared callback follows it at
            // once with PLAYING or PAUSED.
            case VideoView.STATE_PREPARED:
                setVisibility(VISIBLE);
                startPlay.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            // Covers STATE_IDLE, STATE_PLAYBACK_COMPLETED and any unknown value.
            default:
                setVisibility(VISIBLE);
                startPlay.setVisibility(VISIBLE);
                loading.setVisibility(GONE);
                break;
        }
    }
}
