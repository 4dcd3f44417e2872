/*
 * Paints the view's background with a GradientDrawable built from XML attributes: a start and end
 * color, plus a middle color if one is given, laid along one of eight orientations picked from an
 * angle. The drawable is set as the background on every measure pass. setColors and setStroke
 * change that same drawable later.
 */
package com.melverix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melverix.common.R;

public class GradientTextView extends AppCompatTextView {

    public int textColor;
    public int angle;
    public Context context;
    public Paint paint;
    public GradientDrawable gradient;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint();
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);

        int startColor = t.getColor(R.styleable.GradientTextView_gtv_start_color, this.context.getResources().getColor(R.color.colorAccent));
        int endColor = t.getColor(R.styleable.GradientTextView_gtv_end_color, this.context.getResources().getColor(R.color.colorPrimary));
        // -1 marks "no middle color"; opaque white is also -1, so a white middle color gives a
        // two-color gradient.
        int middleColor = t.getColor(R.styleable.GradientTextView_gtv_mid_color, -1);
        // The default of 315 maps to TL_BR.
        angle = t.getInt(R.styleable.GradientTextView_gtv_angle, 315);
        textColor = t.getColor(R.styleable.GradientTextView_gtv_text_color, context.getResources().getColor(R.color.white));
        t.recycle();

        gradient = new GradientDrawable();
        // 设置了中间色时使用三色渐变，否则为两色渐变
        int[] colors = (middleColor != -1) ? new int[]{startColor, middleColor, endColor} : new int[]{startColor, endColor};
        gradient.setColors(colors);
        gradient.setOrientation(toOrientation(angle));
    }

    /**
     * Brings any angle, negative ones included, into 0 to 359, then rounds to the nearest
     * 45-degree step; % 8 wraps values near 360 back to 0. So 350 becomes 0, LEFT_RIGHT; -90
     * becomes 270, step 6, TOP_BOTTOM; 23 becomes step 1, BL_TR.
     */
    private static GradientDrawable.Orientation toOrientation(int angle) {
        int step = Math.round((((angle % 360) + 360) % 360) / 45f) % 8;
        switch (step) {
            case 0: return GradientDrawable.Orientation.LEFT_RIGHT;
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            default: return GradientDrawable.Orientation.TL_BR;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Setting the same drawable again on each measure keeps it as the background even if other
        // code replaced it.
        setBackground(gradient);
    }

    /**
     * 动态设置当前View的渐变背景颜色
     * @param startColor 渐变的开始颜色
     * @param endColor 渐变结束颜色
     */
    public void setColors(int startColor, int endColor) {
        // Always two colors, so any middle color from the attributes is dropped.
        int[] colors = new int[]{startColor, endColor};
        gradient.setColors(colors);
        postInvalidate();
    }

    /**
     * 动态设置边框粗细和颜色
     * @param strokeColor 边框颜色
     * @param strokeWidth 边框宽度
     */
    public void setStroke(int strokeColor, int strokeWidth) {
        // GradientDrawable takes the width first, in pixels, then the color.
        gradient.setStroke(strokeWidth, strokeColor);
        postInvalidate();
    }

}
