package com.melverix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn with an orange outline under the normal fill (the gift combo count).
 */
public class OrangeStrokeTextView extends AppCompatTextView {
    public static final int STROKE_COLOR = Color.parseColor("#FF7A00");
    public boolean drawingStroke;

    public OrangeStrokeTextView(Context context) {
        super(context);
    }

    public OrangeStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrangeStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline pass draws the same text with a stroke paint and the orange colour; the
        // normal pass then fills it in the text colour.
        Paint paint = getPaint();
        int textColor = getCurrentTextColor();
        drawingStroke = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setTextColor(STROKE_COLOR);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        setTextColor(textColor);
        drawingStroke = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // setTextColor in onDraw asks for a redraw; that one is not needed.
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
