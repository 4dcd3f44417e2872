package com.like;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.hotsweethotsweet.wzmofun.R;

/**
 * Stand-in for LikeButton ({@code com.like}, JitPack only): an icon that shows the liked or the
 * unliked drawable. A tap ({@link #onClick(View)}, while enabled) toggles it with a small bounce
 * and tells the {@link OnLikeListener}; {@link #setLiked(Boolean)} sets it quietly. Without drawables
 * of its own it shows a filled pink disc (liked) or a grey ring (unliked).
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {
    private final ImageView icon;
    private Drawable likeDrawable;
    private Drawable unlikeDrawable;
    private boolean isChecked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icon = new ImageView(context);
        icon.setId(R.id.icon);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        addView(icon, new LayoutParams(size, size, Gravity.CENTER));
        likeDrawable = disc(Color.parseColor("#FF1D7B"), true);
        unlikeDrawable = disc(Color.parseColor("#999999"), false);
        setOnClickListener(this);
        show();
    }

    private Drawable disc(int color, boolean filled) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        if (filled) d.setColor(color);
        else d.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), color);
        return d;
    }

    /** Toggles the state (when enabled), bounces and tells the listener. */
    @Override
    public void onClick(View v) {
        if (!isEnabled()) return;
        isChecked = !isChecked;
        show();
        ScaleAnimation bounce = new ScaleAnimation(0.6f, 1f, 0.6f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        bounce.setDuration(300);
        bounce.setInterpolator(new OvershootInterpolator(4));
        icon.startAnimation(bounce);
        if (likeListener != null) {
            if (isChecked) likeListener.liked(this);
            else likeListener.unLiked(this);
        }
    }

    /** Sets the state without telling the listener. */
    public void setLiked(Boolean status) {
        isChecked = Boolean.TRUE.equals(status);
        show();
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setUnlikeDrawableRes(int resId) {
        unlikeDrawable = ContextCompat.getDrawable(getContext(), resId);
        show();
    }

    private void show() {
        icon.setImageDrawable(isChecked ? likeDrawable : unlikeDrawable);
    }
}
