package com.sfyc.ctpv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for CountTimeProgressView ({@code com.sfyc.ctpv}, JCenter only): the app only places it in
 * a layout (the face check screen) and starts no countdown, so it draws its ring, full.
 */
public class CountTimeProgressView extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CountTimeProgressView(Context context) {
        this(context, null);
    }

    public CountTimeProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout's attributes are not read here and the ring colour is fixed, whereas the library
     * view takes its style from them.
     */
    public CountTimeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ring.setColor(Color.parseColor("#FF1D7B"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - ring.getStrokeWidth();
        if (r > 0) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, ring);
    }
}
