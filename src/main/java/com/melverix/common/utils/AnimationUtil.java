/*
 * Starts simple property animations on a view: endless scale pulses, a repeated rotation shake,
 * and an alpha fade-in. Each method creates and starts its own animator and returns nothing, so
 * the caller holds no handle to them.
 */
package com.melverix.common.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

/**
 * 常用的属性动画
 */
public class AnimationUtil {

    /**
     * 心跳：放大缩小，一直重复
     */
    public static void createAnimation(ImageView view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);
        // Each child repeats independently with INFINITE, so the pulse runs until the view's
        // animators are cancelled elsewhere.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        // The set's duration applies to each child, so one cycle of 1 → 1.2 → 1 takes 800 ms.
        set.setDuration(800);
        set.start();
    }

    /**
     * 左右摇晃 count 次，提醒点击
     */
    public static void createAnimationCount(ImageView view, int count) {
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", 0f, -15f, 15f, -15f, 15f, 0f);
        // The repeat count is one less than the number of plays: count 3 gives 2 repeats, which is
        // 3 shakes. A count of 0 or less still plays once.
        rotate.setRepeatCount(Math.max(0, count - 1));
        rotate.setDuration(600);
        rotate.start();
    }

    /**
     * 头像呼吸：缓慢放大缩小，一直重复
     */
    public static void createAvatarAnimation(ImageView view) {
        // Same structure as createAnimation, but with a smaller 1.08 peak and a 1500 ms cycle, for
        // a slower pulse.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.08f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.08f, 1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(1500);
        set.start();
    }

    /**
     * 淡入显示
     */
    public static void visibleAnimator(View view) {
        // Alpha is set to 0 before the view becomes visible, so it does not flash fully opaque
        // before the fade starts.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(200).start();
    }
}
