package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stand-in for bm's PhotoView ({@code com.bm.library}, JCenter only): an ImageView that, once
 * {@link #enable()}d, zooms its picture with two fingers (1x to 3x) or a double tap (1x / 2x), pans
 * it while zoomed, and takes a single tap as a click.
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private boolean enabled;
    private float scale = 1f;
    private float focusX;
    private float focusY;
    private float panX;
    private float panY;
    private ScaleType fitType = ScaleType.FIT_CENTER;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                // The pan is not limited to the picture's edges in this stub, so the picture can
                // be dragged off the view; bm's PhotoView stops the pan at the edges.
                panX -= dx;
                panY -= dy;
                apply();
                return true;
            }
        });
    }

    /** Turns the zoom gestures on. */
    public void enable() {
        enabled = true;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) fitType = scaleType;
        super.setScaleType(scale > 1f ? ScaleType.MATRIX : scaleType);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void zoomTo(float to, float x, float y) {
        scale = Math.max(1f, Math.min(to, MAX_SCALE));
        focusX = x;
        focusY = y;
        if (scale == 1f) {
            panX = 0;
            panY = 0;
        }
        // The new scale takes effect at once here, while bm's PhotoView animates the change of
        // zoom.
        apply();
    }

    /** The fitted picture, scaled about the focus and moved by the pan. */
    private void apply() {
        Drawable d = getDrawable();
        if (d == null || scale == 1f) {
            super.setScaleType(fitType);
            return;
        }
        Matrix fit = new Matrix();
        float fs = Math.min(getWidth() / (float) Math.max(d.getIntrinsicWidth(), 1), getHeight() / (float) Math.max(d.getIntrinsicHeight(), 1));
        fit.setScale(fs, fs);
        fit.postTranslate((getWidth() - d.getIntrinsicWidth() * fs) / 2, (getHeight() - d.getIntrinsicHeight() * fs) / 2);
        fit.postScale(scale, scale, focusX, focusY);
        fit.postTranslate(panX, panY);
        super.setScaleType(ScaleType.MATRIX);
        setImageMatrix(fit);
    }
}
