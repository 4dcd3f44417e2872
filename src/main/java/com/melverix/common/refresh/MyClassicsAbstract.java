/*
 * Base for a SmartRefreshLayout header or footer that shows and spins a progress image while
 * refreshing, hides it on finish, and colours its title, arrow and progress drawables. Subclasses
 * must assign titleView, arrowView and progressView before these callbacks run, since they are
 * dereferenced without null checks. Flags remember colours set explicitly, so that theme colours
 * from setPrimaryColors do not overwrite them. T lets the setters return the subclass type for
 * chaining.
 */
package com.melverix.common.refresh;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.melverix.common.R;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smart.drawable.PaintDrawable;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public abstract class MyClassicsAbstract<T extends MyClassicsAbstract> extends SimpleComponent {

    //<editor-fold desc="变量">
    public TextView titleView;
    public ImageView arrowView;
    public ImageView progressView;
    public RefreshKernel kernel;
    public PaintDrawable arrowDrawable;
    public PaintDrawable progressDrawable;
    /**
     * This value is returned by onFinish and is set to 300 in the constructor.
     */
    public int finishDuration;

    public static final int titleId = R.id.srl_classics_title;
    public static final int arrowId = R.id.srl_classics_arrow;
    public static final int progressId = R.id.srl_classics_progress;

    /**
     * Only the public setters leave these true; setPrimaryColors resets them to false after its
     * own calls.
     */
    public boolean accentColorSet;
    public boolean primaryColorSet;
    public int primaryColor;
    //</editor-fold>

    //<editor-fold desc="构造方法">
    public MyClassicsAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        finishDuration = 300;
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    //</editor-fold>

    //<editor-fold desc="RefreshComponent">
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The visibility check keeps a second call from restarting the animation. An image that is
        // not Animatable is spun by rotating it 36000 degrees over 100 seconds, which is 100 turns
        // at one per second.
        if (progressView.getVisibility() != VISIBLE) {
            progressView.setVisibility(View.VISIBLE);
            Drawable drawable = progressView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                progressView.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        this.kernel = kernel;
        // primaryColor is still 0 here unless setPrimaryColor ran before initialization.
        this.kernel.requestDrawBackgroundFor(this,this.primaryColor);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Undoes whatever onStartAnimator began: an Animatable is stopped only if it is running,
        // and otherwise the rotation snaps back to 0.
        ImageView progressView = this.progressView;

        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            progressView.animate().rotation(0).setDuration(0);
        }
        progressView.setVisibility(GONE);
        return finishDuration;
    }

    //</editor-fold>

    //<editor-fold desc="API">

    public T setAccentColor(@ColorInt int accentColor) {
        accentColorSet = true;
        titleView.setTextColor(accentColor);
        if (arrowDrawable != null) {
            arrowDrawable.setColor(accentColor);
            arrowView.invalidateDrawable(arrowDrawable);
        }
        if (progressDrawable != null) {
            progressDrawable.setColor(accentColor);
            progressView.invalidateDrawable(progressDrawable);
        }
        return self();
    }

   public T setPrimaryColor(@ColorInt int primaryColor) {
        primaryColorSet = true;
        this.primaryColor = primaryColor;
        // Before onInitialized there is no kernel, so the colour is only stored in primaryColor,
        // and onInitialized applies it later.
        if (kernel != null) {
            kernel.requestDrawBackgroundFor(this,primaryColor);
        }
        return self();
    }

    //</editor-fold>


    //<editor-fold desc="内置方法">
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ImageView arrowView = this.arrowView;
        ImageView progressView = this.progressView;
        // Cancels pending rotations and stops a running drawable so that nothing keeps animating
        // after the view is removed.
        arrowView.animate().cancel();
        progressView.animate().cancel();
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

   @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces zero top and bottom padding before every measure, overriding any vertical padding
        // set in layout attributes.
        setPadding(getPaddingLeft(),  SmartUtil.dp2px(0), getPaddingRight(),SmartUtil.dp2px(0));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            // A bitmap background or an explicit primary colour wins over theme colours. The flag
            // is cleared afterwards because setPrimaryColor sets it, so later theme updates can
            // still apply.
            if (!(getBackground() instanceof BitmapDrawable) && !primaryColorSet) {
                setPrimaryColor(colors[0]);
                primaryColorSet = false;
            }
            if (!accentColorSet) {
                // The accent comes only from a second theme colour; for example, colors
                // {background, text} sets the accent to the text colour.
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                }
                accentColorSet = false;
            }
        }
    }

    public T self() {
        // This cast is unchecked and is correct only when T is the actual subclass.
        return (T)this;
    }

    //</editor-fold>
}
