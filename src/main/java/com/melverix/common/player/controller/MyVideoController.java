/*
 * Adds tap-to-toggle over the base overlay. A playing video pauses; any other state calls resume,
 * which only plays on from STATE_PAUSED and cancels a pause requested during preparing.
 */
package com.melverix.common.player.controller;

import android.content.Context;

/**
 * The app's controller: a tap on the video pauses it, the next tap plays on.
 */
public class MyVideoController extends BaseVideoController {

    public MyVideoController(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.resume();
            }
        });
    }
}
