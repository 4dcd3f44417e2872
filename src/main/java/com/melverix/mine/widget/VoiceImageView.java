/*
 * Image view that starts and stops a frame animation set as its drawable, and stops it when the
 * view leaves the window.
 */
package com.melverix.mine.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class VoiceImageView  extends AppCompatImageView {


    public VoiceImageView(Context context) {
        super(context);
    }

    public VoiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startPlaying() {
        // The drawable must be an AnimationDrawable or null; any other drawable type makes this
        // cast throw ClassCastException.
        AnimationDrawable anim = (AnimationDrawable) this.getDrawable();
        if (anim != null) {
            anim.start();
        }
    }

    public void stopPlaying() {
        AnimationDrawable anim = (AnimationDrawable) this.getDrawable();
        if (anim != null) {
            anim.stop();
            // Selecting frame 0 after stopping returns the image to its first frame.
            anim.selectDrawable(0);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        stopPlaying();
        super.onDetachedFromWindow();
    }

}
