package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Stand-in for SVGAPlayer's {@code SVGAImageView} (SVGAPlayer-Android is not on Maven Central): an
 * ImageView that plays the {@link SVGADrawable} it holds, frame by frame at the movie's frame rate,
 * for the set number of loops (0: without end), telling its {@link SVGACallback}.
 */
public class SVGAImageView extends ImageView {
    private ValueAnimator animator;
    private int loops;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    /**
     * The SVGA attributes of the layout, such as source, autoPlay and loopCount, are not read in
     * this stub; SVGAPlayer's view reads them and can load and start the movie itself.
     */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** How many times the animation plays; 0 or less plays it without end. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stop(false);
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /** Plays the held movie from its first frame. */
    public void startAnimation() {
        play(0);
    }

    /** Shows the given frame; andPlay plays on from it. */
    public void stepToFrame(int frame, boolean andPlay) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        stop(false);
        int last = Math.max(drawable.getVideoItem().frames - 1, 0);
        int at = Math.max(0, Math.min(frame, last));
        drawable.setCurrentFrame(at);
        if (andPlay) play(at);
    }

    /** Stops and keeps the frame shown. */
    public void pauseAnimation() {
        stop(false);
        if (callback != null) callback.onPause();
    }

    /** Stops and shows nothing until played again. */
    public void stopAnimation() {
        stop(true);
    }

    /** Stops and lets the movie go. */
    public void clear() {
        stop(true);
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop(false);
    }

    private SVGADrawable svgaDrawable() {
        Drawable d = getDrawable();
        return d instanceof SVGADrawable ? (SVGADrawable) d : null;
    }

    private void play(int from) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        stop(false);
        SVGAVideoEntity video = drawable.getVideoItem();
        int frames = Math.max(video.frames, 1);
        int fps = Math.max(video.FPS, 1);
        drawable.setCurrentFrame(Math.min(from, frames - 1));
        ValueAnimator a = ValueAnimator.ofInt(from, frames - 1);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(Math.max((frames - from) * 1000L / fps, 1));
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(v -> {
            int frame = (Integer) v.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) animator = null;
                if (!canceled && callback != null) callback.onFinished();
            }
        });
        animator = a;
        a.start();
    }

    private void stop(boolean clearFrame) {
        ValueAnimator a = animator;
        animator = null;
        if (a != null) a.cancel();
        SVGADrawable drawable = svgaDrawable();
        if (clearFrame && drawable != null) drawable.setCleared(true);
    }
}
