/*
 * Draws a rounded-rectangle outline with 4dp corners. Its size comes from the viewWidth and
 * viewHeight attributes, not from the measured size. countdownTime and the listener are only
 * stored; no shown method reads them.
 */
package com.melverix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.netease.nim.uikit.common.DensityUtils;

/**
 * 封装个人程序动画倒计时View
 */
public class CountDownView extends View {

    public int ringColor; //圆环颜色
    public float ringWidth; //圆环宽度
    public int countdownTime; //设置倒数时间
    public float viewWidth;
    public float viewHeight;
    public RectF bounds; //边框的矩形区域
    public Paint paint;
    public CountDownViewListener listener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        //获取自定义属性和默认值
        ringColor = a.getColor(R.styleable.CountDownView_ringColor, context.getResources().getColor(R.color.color_f8d423));
        // The stroke width and both sizes default to dp values converted to pixels, here 2dp and
        // 58dp.
        ringWidth = a.getFloat(R.styleable.CountDownView_ringWidth, DensityUtils.dp2px(context, 2));
        viewWidth = a.getFloat(R.styleable.CountDownView_viewWidth, DensityUtils.dp2px(context, 58));
        viewHeight = a.getFloat(R.styleable.CountDownView_viewHeight, DensityUtils.dp2px(context, 58));
        // Seconds, default 2.
        countdownTime = a.getInteger(R.styleable.CountDownView_countdownTime, 2);
        a.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);  //消除锯齿
        setWillNotDraw(false);
    }

    /**
     * The 4dp corner radius is converted through the application instance on every draw, so it
     * does not depend on this view's context.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(ringColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        //绘制圆角矩形边框
        canvas.drawRoundRect(bounds, DensityUtils.dp2px(BaseApplication.getInstance(), 4), DensityUtils.dp2px(BaseApplication.getInstance(), 4), paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //定义边框的矩形区域
        bounds = new RectF(0, 0, viewWidth, viewHeight);
    }

    public void setAddCountDownListener(CountDownViewListener listener) {
        this.listener = listener;
    }

    public interface CountDownViewListener {

    }

    public void setCountdownTime(int time) {
        countdownTime = time;
    }
}
