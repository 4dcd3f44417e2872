/*
 * Shows a level-up dialog with the user's avatar, the new title and a tip, and an optional
 * spinning decoration behind the avatar. The constructor resolves UserProviderService first
 * because initViews loads the avatar from it. initViews then wires the close icon and a dismiss
 * listener. Callers fill the text with bindLevelUp and may call startRotateAnimation to reveal and
 * spin the decoration; dismissing the dialog clears that animation.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.R;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.common.ChatMsg;

import razerdp.basepopup.BasePopupWindow;

public class UserLevelUpPop extends BaseCenterPop {
    public ImageView rotateIcon, rightIcon;
    public View iconStroke;
    public TextView levelCardText, levelTipsText;
    public final UserProviderService userService;

    public UserLevelUpPop(Context context) {
        super(context);
        userService = ARouter.getInstance().navigation(UserProviderService.class);
        initViews();
    }

    private void onDeleteClick(View view) {
        dismiss();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_user_level_up);
    }

    public final void initViews() {
        rotateIcon = findViewById(R.id.iv_rotate);
        // Hidden until startRotateAnimation makes it visible, so the decoration only appears when
        // a caller asks for it.
        rotateIcon.setVisibility(View.GONE);
        ImageView icon = findViewById(R.id.icon);
        rightIcon = findViewById(R.id.right_icon);
        iconStroke = findViewById(R.id.icon_stroke);
        levelCardText = findViewById(R.id.level_card);
        levelTipsText = findViewById(R.id.level_tips);

        GlideUtils.loadRouteImage(getContext(), icon, userService.getUserInfo().getIcon());

        /**
         * 监听事件
         */
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The rotation repeats forever, so it is cleared here to stop it when the dialog
                // closes.
                rotateIcon.clearAnimation();
            }
        });
        findViewById(R.id.del).setOnClickListener(this::onDeleteClick);
    }

    public void bindLevelUp(ChatMsg.UserLevelUp data) {
        levelCardText.setText(data.user_title);
        levelTipsText.setText(data.user_tips);
        // Only the "charm" type changes the ring behind the avatar; any other type keeps the
        // layout's default background.
        if (data.user_type.equals("charm")) {
            iconStroke.setBackgroundResource(R.drawable.shape_meili_icon_bg_pop);
        }
    }

    /**
     * 开始动画
     */
    public void startRotateAnimation() {
        // Rotates a full turn about the icon's centre every 5000 ms at constant speed, repeating
        // indefinitely, after a 10 ms start offset.
        rotateIcon.setVisibility(View.VISIBLE);
        //创建一个RotateAnimation对象
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        //设置匀速插值器
        rotate.setInterpolator(new LinearInterpolator());
        //设置时间,每5秒旋转一周
        rotate.setDuration(5000);
        //设置动画执行次数
        rotate.setRepeatCount(Animation.INFINITE);
        //设置是否应用动画的最终状态在动画结束时。
        rotate.setFillAfter(true);
        //设置动画个偏移时间
        rotate.setStartOffset(10);
        rotateIcon.setAnimation(rotate);
    }
}
