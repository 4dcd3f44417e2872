/*
 * Draws a ring that empties as a countdown runs for countdownTime seconds, then calls the finish
 * listener. startCountdown starts two clocks: a CountDownTimer that ticks once per second and
 * fires the listener at the end, and a linear ValueAnimator from 0 to 100 over the same span. Both
 * write sweepAngle and call invalidate. onLayout must run before onDraw because it builds
 * arcBounds, the rectangle the arc is drawn in.
 */
package com.melverix.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.melverix.common.R;

/**
 * 封装个人程序动画倒计时View
 */
public class CountDownCircleView extends View {

    public final int ringColor; //圆环颜色
    public final float ringWidth; //圆环宽度
    public int countdownTime; //设置倒数时间
    public float sweepAngle;  //绘制圆弧的度数
    public RectF arcBounds; //圆弧的矩形区域
    public final Paint paint;
    public CountDownTimer timer;
    public ValueAnimator animator;
    public OnCountDownFinishListener finishListener;

    public CountDownCircleView(Context context) {
        this(context, null);
    }

    public CountDownCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        //获取自定义属性和默认值
        ringColor = a.getColor(R.styleable.CountDownView_res_ringColor2, context.getResources().getColor(R.color.color_f8d423));
        // Read as a raw float and used directly as the stroke width in pixels, defaulting to 5.
        ringWidth = a.getFloat(R.styleable.CountDownView_res_ringWidth2, 5);
        // Whole seconds, default 3; every use multiplies it by 1000 to get milliseconds.
        countdownTime = a.getInteger(R.styleable.CountDownView_res_countdownTime2, 3);
        a.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);  //消除锯齿
        setWillNotDraw(false);
    }

    public void startCountdown() {
        // A one-element array so the anonymous timer can change the counter; because it is an int,
        // each += 33.3f truncates, giving 33, 66, 99 and sweep angles 118, 237, 356.
        final int[] i = {0};
        // Cancelling the old timer first means a restart never leaves two timers that each call
        // the listener.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Total length countdownTime seconds with a one-second tick, so 3 seconds gives three
        // ticks at most before onFinish.
        timer = new CountDownTimer(countdownTime * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                i[0] += 33.3f;
                sweepAngle = (int) ((i[0] / 100f) * 360);
                invalidate();
            }

            public void onFinish() {
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }.start();

        // Stops a running animator so an earlier run cannot keep overwriting sweepAngle alongside
        // the new one.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(countdownTime * 1000);
        animator.setInterpolator(new LinearInterpolator());
        //设置重复播放动画的次数
        animator.setRepeatCount(0);
        //添加动画更新监听器
        animator.addUpdateListener(animation -> updateSweepAngle(animation));
        animator.pause();
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * The sweep is sweepAngle minus 360, a negative angle, so the arc runs counterclockwise from
     * twelve o'clock: 0 draws the full ring, 180 draws half and 360 draws nothing.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制圆形环
        paint.setColor(ringColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        //绘制圆弧
        canvas.drawArc(arcBounds, -90, sweepAngle - 360, false, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The stroke is centred on the arc's path, so the bounds are inset by half the ring width
        // to keep it inside the view; a 100 by 100 view with width 5 gives 2.5 to 97.5.
        super.onLayout(changed, left, top, right, bottom);
        //定义圆弧的形状和大小的界限
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        arcBounds = new RectF(0 + ringWidth / 2, 0 + ringWidth / 2, width - ringWidth / 2, height - ringWidth / 2);
    }

    /**
     * 设置动画更新监听器，实现进度
     */
    private void updateSweepAngle(ValueAnimator animation) {
        // The animated value 0 to 100 is a percentage of the full circle; 50 gives 180 degrees,
        // cut to a whole number.
        float value = Float.parseFloat(String.valueOf(animation.getAnimatedValue()));
        sweepAngle = (int) ((value / 100) * 360);
        invalidate();
    }

    public void setAddCountDownListener(OnCountDownFinishListener listener) {
        finishListener = listener;
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    /**
     * Only read when startCountdown builds the next timer and animator, so a run already going
     * keeps its old length.
     */
    public void setCountdownTime(int time) {
        countdownTime = time;
    }
}
