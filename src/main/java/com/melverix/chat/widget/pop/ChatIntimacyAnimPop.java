/*
 * Plays a short intimacy animation: a title, an animated love icon and two avatars that slide
 * toward the centre, after which the popup closes itself. The constructor makes the background
 * transparent and finds the views. showIntimacy fills them in and starts the moves, and the end of
 * the right avatar's move schedules dismiss two seconds later.
 */
package com.melverix.chat.widget.pop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melverix.chat.R;
import com.melverix.common.utils.AnimationUtil;
import com.melverix.common.utils.ScreenUtils;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import razerdp.basepopup.BasePopupWindow;

/**
 * 亲密关系动画弹窗
 */
public class ChatIntimacyAnimPop extends BasePopupWindow {

    public final Context context;

    public final HeadImageView leftAvatar;
    public final HeadImageView rightAvatar;
    public final ImageView loveIcon;

    public final TextView titleText;

    public ChatIntimacyAnimPop(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(Utils.getColor(R.color.transparent));
        leftAvatar = (HeadImageView) findViewById(R.id.iv_left);
        rightAvatar = (HeadImageView) findViewById(R.id.iv_right);
        loveIcon = (ImageView) findViewById(R.id.iv_love);
        titleText = (TextView) findViewById(R.id.tv_intimacy_title);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_chat_intimacy_anim);
    }

    /**
     * 显示亲密关系标题与头像动画
     */
    public void showIntimacy(String title, String account, String myAccount){
        titleText.setText(title);
        AnimationUtil.createAnimation(loveIcon);
        leftAvatar.loadBuddyAvatar(account);
        rightAvatar.loadBuddyAvatar(myAccount);

        // Posting defers the moves until after layout, so loveIcon.getWidth() returns the measured
        // width rather than 0.
        loveIcon.post(new Runnable() {
            @Override
            public void run() {
                // The target is half the screen width minus the icon width minus 10dp, reached
                // from the current translationX. For example, a 1080px screen, a 200px icon and
                // 10dp = 30px give 540 - 200 - 30 = 310px to the right.
                ObjectAnimator left = ObjectAnimator.ofFloat(leftAvatar, "translationX", ScreenUtils.getScreenWidth(context) /
                        2 - loveIcon.getWidth() - DensityUtils.dp2px(context, 10));
                left.setDuration(1000);
                left.start();

                // Mirrors the left move, starting explicitly at 0 and going left by the same
                // distance; with the numbers above, that is -310px.
                ObjectAnimator right = ObjectAnimator.ofFloat(rightAvatar, "translationX", 0, -ScreenUtils.getScreenWidth(context) / 2.0f +
                        loveIcon.getWidth() + DensityUtils.dp2px(context, 10));
                right.setDuration(1000);
                right.start();
                // Both moves last 1000ms, so the right one ending marks the finish of both; the
                // popup then stays up 2000ms more.
                right.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        Utils.runOnUiThreadDelayed(() -> dismiss(), 2000);
                    }
                });
            }
        });
    }
}
