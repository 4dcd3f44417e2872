package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer's {@code SVGACallback} (see {@link SVGAImageView}): told as the
 * animation plays.
 */
public interface SVGACallback {
    void onPause();

    /** The last loop has ended. */
    void onFinished();

    /** A loop has ended and the next begins. */
    void onRepeat();

    /** A frame is shown; percentage is its place in the loop, 0 to 1. */
    void onStep(int frame, double percentage);
}
