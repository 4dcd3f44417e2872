package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for SVGAPlayer's {@code SVGAVideoEntity} (SVGAPlayer-Android is not on Maven Central): one
 * decoded SVGA animation, as {@link SVGAParser} reads it from a file: the view box, the frame rate
 * and count, the images by key, and the sprites that place an image on each frame.
 */
public class SVGAVideoEntity {
    /** The size of the view box the sprites are laid out in */
    final RectF videoSize = new RectF();
    int FPS = 15;
    int frames;
    final Map<String, Bitmap> images = new HashMap<>();
    final List<Sprite> sprites = new ArrayList<>();

    /**
     * Only the parser builds one here; SVGAPlayer's entity has public constructors taking a JSON
     * spec or a MovieEntity.
     */
    SVGAVideoEntity() {
    }

    /** One image moving over the frames. */
    static final class Sprite {
        String imageKey;
        final List<Frame> frames = new ArrayList<>();
    }

    /** Where a sprite's image is on one frame: alpha, layout box and transform. */
    static final class Frame {
        float alpha;
        final RectF layout = new RectF();
        final Matrix transform = new Matrix();
    }
}
