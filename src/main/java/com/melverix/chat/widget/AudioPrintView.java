/*
 * Draws a row of rounded bars whose heights follow per-bar scale values in levels. onMeasure works
 * out the drawing size and the bar width, and onDraw places the bars from them. Each bar is as
 * wide as each gap, and its vertical span comes from getBarBottom and getBarTop applied to its
 * level.
 */
package com.melverix.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melverix.common.utils.ScreenUtils;
import com.netease.nim.uikit.common.DensityUtils;

import java.util.List;

public class AudioPrintView extends View {
    public static final String TAG = AudioPrintView.class.getSimpleName();

    public Paint paint;
    public int barCount = 5;//矩形的数量
    public int barWidth; //矩形宽度
    public float levels[]; //每个矩形的缩放度
    public List<RectF> bars;//每个矩形对象
    public int viewWidth;
    public int viewHeight;
    public boolean animating = false; //是否正在执行动画
    public int effectDuration = 300; //效果持续时间


    public AudioPrintView(Context context) {
        this(context, null);
    }

    public AudioPrintView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPrintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       }


    public float getBarTop(float scale) {
        // Scales run from 0.6 of the height up; above the height the value folds back. With height
        // 100: scale 0.5 gives 80, and scale 1.5 gives 120, folded to 80.
        float top = (float) (viewHeight * 0.6 + viewHeight * 0.4 * scale);
        if (top > viewHeight) {
            top = viewHeight - (top - viewHeight);
        }
        return top;
    }


    public float getBarBottom(float scale) {
        // Mirrors getBarTop around the top 0.4 of the height. With height 100: scale 0.5 gives 20,
        // and scale 1.5 gives -20, flipped to 20.
        float bottom = (float) (viewHeight * 0.4 - viewHeight * 0.4 * scale);
        if (bottom < 0) {
            bottom = -bottom;
        }
        return bottom;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int radius = barWidth >> 1;
        // j is twice i, so bar i spans barWidth*(2i+1) to barWidth*(2i+2), leaving one bar-width
        // gap before each bar.
        for (int i = 0, j = 0; i < barCount; i++, j += 2) {
            RectF bar = bars.get(i);
            // RectF.set takes left, top, right, bottom, so the smaller getBarBottom value is used
            // as the top edge.
            bar.set(barWidth * (j + 1), getBarBottom(levels[i]), barWidth * (j + 2), getBarTop(levels[i]));
            canvas.drawRoundRect(bar, radius, radius, paint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            viewWidth = widthSize;
        } else {
            viewWidth = ScreenUtils.getScreenWidth(getContext());
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // When the height is not fixed, the drawing height falls back to 100dp.
            viewHeight = DensityUtils.dp2px(getContext(), 100);
        } else {
            viewHeight = heightSize;
        }
        // The raw spec sizes are reported as the view's measured size, while drawing uses
        // viewWidth and viewHeight.
        setMeasuredDimension(widthSize, heightSize);
        // The width is split into barCount bars plus barCount+1 gaps; for 5 bars and a width of
        // 110 that gives 11 units of 10px.
        barWidth = viewWidth / (barCount * 2 + 1);
       }


    public void setEffectDuration(int effectDuration) {
        this.effectDuration = effectDuration;
    }


    public void setPaintColor(@ColorRes int paintColor) {
        paint.setColor(ContextCompat.getColor(getContext(), paintColor));
        postInvalidate();
    }
}
