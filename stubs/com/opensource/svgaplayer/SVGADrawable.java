package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for SVGAPlayer's {@code SVGADrawable} (SVGAPlayer-Android is not on Maven Central):
 * draws one frame of an {@link SVGAVideoEntity}, each sprite's image in its layout box through its
 * transform and alpha, the view box scaled into the bounds. {@link SVGAImageView} moves the frame.
 */
public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF source = new RectF();
    private int currentFrame;
    private boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    void setCurrentFrame(int frame) {
        if (frame == currentFrame && !cleared) return;
        currentFrame = frame;
        cleared = false;
        invalidateSelf();
    }

    /** Whether nothing is drawn (after the animation stopped and was cleared). */
    void setCleared(boolean cleared) {
        this.cleared = cleared;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Only sprite bitmaps are drawn here, stretched to fill the bounds; SVGAPlayer's drawable
        // also draws vector shapes, mattes and dynamic items, and scales by the view's scale type.
        RectF box = videoItem.videoSize;
        Rect bounds = getBounds();
        if (cleared || box.isEmpty() || bounds.isEmpty()) return;
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / box.width(), bounds.height() / box.height());
        for (SVGAVideoEntity.Sprite sprite : videoItem.sprites) {
            if (currentFrame >= sprite.frames.size()) continue;
            SVGAVideoEntity.Frame frame = sprite.frames.get(currentFrame);
            Bitmap image = sprite.imageKey == null ? null : videoItem.images.get(sprite.imageKey);
            if (image == null || frame.alpha <= 0 || frame.layout.isEmpty()) continue;
            source.set(0, 0, image.getWidth(), image.getHeight());
            matrix.setRectToRect(source, frame.layout, Matrix.ScaleToFit.FILL);
            matrix.postConcat(frame.transform);
            paint.setAlpha((int) (Math.min(frame.alpha, 1f) * 255));
            canvas.drawBitmap(image, matrix, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.videoSize.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.videoSize.height();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
