/*
 * Clips an ImageView's drawing to a rounded rectangle before the image is painted. The constructor
 * reads the corner radius from the radius attribute, defaulting to 10dp. onLayout caches the
 * current size, and onDraw rebuilds a closed path from those cached values on every draw. The clip
 * is applied only once a layout has produced a size larger than the radius in both directions.
 */
package com.melverix.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.melverix.common.R;
import com.netease.nim.uikit.common.DensityUtils;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    /**
     * Reused across draws and reset each time, so no path is allocated per frame.
     */
    public Path clipPath = new Path();
    public int cornerRadius;
    public float viewWidth, viewHeight;
    public float borderInset = getResources().getDimension(R.dimen.dp_0);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        cornerRadius = a.getDimensionPixelSize(R.styleable.RoundImageView_radius, DensityUtils.dp2px(context, 10.0f));
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Before the first layout both sizes are 0, so nothing is clipped; a radius at least as
        // large as either side also skips clipping, and the image draws square.
        if (viewWidth > cornerRadius && viewHeight > cornerRadius) {
            clipPath.reset();
            //top
            clipPath.moveTo(cornerRadius+borderInset, 0+borderInset);
            clipPath.lineTo(viewWidth - cornerRadius-borderInset, 0+borderInset);
            // Each corner is a quadratic curve whose control point is the true corner: with width
            // 200, radius 20 and no inset, the top edge runs from (20,0) to (180,0) and then bends
            // through (200,0) to (200,20).
            clipPath.quadTo(viewWidth-borderInset, 0+borderInset, viewWidth-borderInset, cornerRadius+borderInset);
            //right
            clipPath.lineTo(viewWidth-borderInset, viewHeight - cornerRadius-borderInset);
            clipPath.quadTo(viewWidth-borderInset, viewHeight-borderInset, viewWidth - cornerRadius-borderInset, viewHeight-borderInset);
            //bottom
            clipPath.lineTo(cornerRadius+borderInset, viewHeight-borderInset);
            clipPath.quadTo(0+borderInset, viewHeight-borderInset, 0+borderInset, viewHeight - cornerRadius-borderInset);
            //left
            clipPath.lineTo(0+borderInset, cornerRadius+borderInset);
            clipPath.quadTo(0+borderInset, 0+borderInset, cornerRadius+borderInset, 0+borderInset);
            // The clip must be set before super.onDraw so the image itself is cut to the path.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * The new radius is picked up on the next draw; this method does not request a redraw.
     */
    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
    }
}
