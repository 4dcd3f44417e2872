/*
 * A pull-to-refresh header view that inflates its own layout and reads styled attributes for
 * texts, colors, title size and spinner style. It then swaps between a Lottie animation and static
 * images as the refresh layout reports state changes. onStateChanged maps each RefreshState to a
 * title text and a setRefresh code, and onFinish chooses the finished or failed code from its
 * success flag. The constructor must inflate and look up child views before applying attributes,
 * because the title view is styled from them.
 */
package com.melverix.common.refresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.melverix.common.R;
import com.melverix.common.utils.Utils;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.util.SmartUtil;

//自定义头部刷新
public class MyClassicsHeader extends MyClassicsAbstract<MyClassicsHeader> implements RefreshHeader {
    /**
     * Built from updateText used as a SimpleDateFormat pattern, so a text that is not a valid
     * pattern makes the constructor throw IllegalArgumentException.
     */
    public DateFormat lastUpdateFormat;
    /**
     * Opened in the constructor on the private preferences file named "ClassicsHeader".
     */
    public SharedPreferences preferences;
    public final LottieAnimationView lottieView;
    public final ImageView refreshImage;
    public String refreshingText;//正在刷新
    public String pullingText;//下拉开始刷新
    public String releaseText;//释放立即刷新
    public String loadingText;//正在加载
    public String secondaryText;//释放进入二楼
    public String finishText;//刷新完成
    public String failedText;//刷新失败
    public String updateText;
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Starts at 0, is replaced by the srlFinishDuration attribute when present, and is overwritten
     * by each onFinish call with the superclass result.
     */
    public int finishDuration2 = 0;//延迟在结束后关闭
    /**
     * The constructor appends the context's class name, so a context of class a.b.MainActivity
     * gives "LAST_UPDATE_TIMEa.b.MainActivity" and each screen class gets its own key.
     */
    public String lastUpdateKey = "LAST_UPDATE_TIME";//上次更新时间的存储key
    public boolean enableLastTime = true;
    public MyClassicsHeader(Context context) {
        // Passes null attributes, so every text, color and style falls back to its default.
        this(context, null);
    }

    public MyClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Attaches the layout to this view; the findViewById calls below only work after this.
        inflate(context, R.layout.my_srl_classics_header, this);

        arrowView = findViewById(R.id.srl_classics_arrow);
        progressView = findViewById(R.id.srl_classics_progress);
        lottieView = findViewById(R.id.lottie_refresh);
        refreshImage = findViewById(R.id.img_refresh);
        titleView = findViewById(R.id.srl_classics_title);


        // Holds the styled attributes until the recycle call below, so every read must happen
        // before that call.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);

        finishDuration2 = ta.getInt(R.styleable.ClassicsHeader_srlFinishDuration, finishDuration2);
        enableLastTime = ta.getBoolean(R.styleable.ClassicsHeader_srlEnableLastTime, enableLastTime);

        // The attribute value is used as an index into SpinnerStyle.values, so it must lie within
        // that array. When the attribute is absent, the current style's ordinal is used.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];
        // Without the attribute, the title keeps the text size from the layout.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTitle)) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTitle, SmartUtil.dp2px(16.0F)));
        }
        // The colors are only applied when set, so the 0 fallback is never used.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsHeader_srlAccentColor, 0));
        }

        // Each text follows the same rule: the XML attribute if present, otherwise the string
        // resource read through Utils.getString.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsHeader_srlTextPulling);
        } else {
            pullingText = Utils.getString(R.string.srl_header_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsHeader_srlTextLoading);
        } else {
            loadingText = Utils.getString(R.string.srl_header_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsHeader_srlTextRelease);
        } else {
            releaseText = Utils.getString(R.string.srl_header_release);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsHeader_srlTextFinish);
        } else {
            finishText = Utils.getString(R.string.srl_header_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsHeader_srlTextFailed);
        } else {
            failedText = Utils.getString(R.string.srl_header_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSecondary)) {
            secondaryText = ta.getString(R.styleable.ClassicsHeader_srlTextSecondary);
        } else {
            secondaryText = Utils.getString(R.string.srl_header_secondary);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsHeader_srlTextRefreshing);
        } else {
            refreshingText = Utils.getString(R.string.srl_header_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextUpdate)) {
            updateText = ta.getString(R.styleable.ClassicsHeader_srlTextUpdate);
        } else {
            updateText = Utils.getString(R.string.srl_header_update);
        }
        // Must come after updateText is resolved, since that text is the date pattern.
        lastUpdateFormat = new SimpleDateFormat(updateText, Locale.getDefault());

        ta.recycle();

        // The layout editor previews the refreshing text, while a running app starts with the
        // pulling text.
        titleView.setText(isInEditMode() ? refreshingText : pullingText);

        // Both start hidden; the None and PullDownToRefresh states make the arrow visible again.
        arrowView.setVisibility(GONE);
        progressView.setVisibility(GONE);

        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);

    }

    /**
     * @param isLoading
     * 0 下拉
     * 1 松开
     * 2 正在加载
     * 3 加载完成
     * 4 加载失败
     */
    //切换刷新图标
    private void setRefresh(int isLoading) {
        // Codes 0 and 1 reset the animation to frame 0 and show a static image. Code 2 shows the
        // animation, and codes 3 and 4 stop it and show the result image. Any other value changes
        // nothing. The animation view goes INVISIBLE, keeping its space, while the image goes
        // GONE.
        switch (isLoading) {
            case 0:
                lottieView.setProgress(0);
                lottieView.setVisibility(INVISIBLE);
                refreshImage.setVisibility(VISIBLE);
                refreshImage.setImageResource(R.mipmap.refresh_pulling);
                break;
            case 1:
                lottieView.setProgress(0);
                lottieView.setVisibility(INVISIBLE);
                refreshImage.setVisibility(VISIBLE);
                refreshImage.setImageResource(R.mipmap.refresh_release);
                break;
            case 2:
                lottieView.setVisibility(VISIBLE);
                refreshImage.setVisibility(GONE);

                // Refreshing and RefreshReleased both send code 2, so this check keeps a running
                // animation from restarting at frame 0.
                if (!lottieView.isAnimating()){
                    lottieView.setProgress(0f);
                    lottieView.playAnimation();
                }
                break;
            case 3:
                lottieView.cancelAnimation();
                lottieView.setVisibility(INVISIBLE);
                refreshImage.setVisibility(VISIBLE);
                refreshImage.setImageResource(R.mipmap.refresh_finish);
                break;
            case 4:
                lottieView.cancelAnimation();
                lottieView.setVisibility(INVISIBLE);
                refreshImage.setVisibility(VISIBLE);
                refreshImage.setImageResource(R.mipmap.refresh_failed);
                break;
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = this.arrowView;
        // Loading and ReleaseToTwoLevel change only the text and arrow, leaving whatever icon was
        // last set. States not listed here leave the view unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                setRefresh(0);
                titleView.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
                // Rotating back to 0 undoes the 180-degree turn made on ReleaseToRefresh.
                arrowView.animate().rotation(0);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                titleView.setText(loadingText);
                break;
            case ReleaseToRefresh:
                setRefresh(1);
                titleView.setText(releaseText);
                // The arrow is turned but its visibility is left as it was, so it only shows if an
                // earlier pull state made it visible.
                arrowView.animate().rotation(180);
                break;
            case Refreshing:
                setRefresh(2);
                titleView.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
            case RefreshReleased:
                setRefresh(2);
                titleView.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToTwoLevel:
                titleView.setText(secondaryText);
                arrowView.animate().rotation(0);
                break;
        }
    }

    /**
     * {@inheritDoc}
     * <p>时刻刷新视图结构回调
     * @param isDragging  是否正在下拉/上拉
     * @param percent     下拉的百分比 值=offset/headerHeight (0 - percent - (headerHeight+maxDragHeight) / headerHeight )
     * @param offset      下拉的像素偏移量  0 - offset - (headerHeight+maxDragHeight)
     * @param height      Header的高度
     * @param maxDragHeight   最大可拖动的高度
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only forwards to the superclass, adding nothing.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The superclass decides the delay before the header closes. That value is stored and
        // returned unchanged, while this method only sets the result icon and text.
        finishDuration2 = super.onFinish(refreshLayout, success);

        // success true gives code 3 and finishText; false gives code 4 and failedText.
        if (success) {
            setRefresh(3);
            titleView.setText(finishText);
        } else {
            setRefresh(4);
            titleView.setText(failedText);
        }

        return finishDuration2;
    }

    @Override
    public MyClassicsHeader setAccentColor(@ColorInt int accentColor) {
        // Overridden only so the call returns this class's type for chaining.
        return super.setAccentColor(accentColor);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Forwards the nested scroll to the superclass without change.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

}
