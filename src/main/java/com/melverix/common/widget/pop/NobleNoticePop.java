/*
 * Centered popup for a noble notice received as JSON. bindNotice parses it and, if parsing yields
 * an object, fills the avatar with the current user's icon. It picks a background by notice id,
 * sets title and tips, starts a spinning image and shows itself. If parsing gives null, nothing is
 * bound or shown, and the same instance is still returned.
 */
package com.melverix.common.widget.pop;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.databinding.PopNobleNoticeBinding;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.util.JsonUtil;

import razerdp.basepopup.BasePopupWindow;

public class NobleNoticePop extends BaseCenterPop {

    public PopNobleNoticeBinding binding;
    public final UserProviderService userProviderService;

    /**
     * Uses the application instance as context, and outside taps do not dismiss it.
     */
    public NobleNoticePop() {
        super(BaseApplication.getInstance());
        setOutSideDismiss(false);
        userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
    }

    @Override
    public View buildContentView() {
        View view = createPopupById(R.layout.pop_noble_notice);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Returns this so the call can be chained; by then the popup is already showing if the notice
     * parsed.
     */
    public NobleNoticePop bindNotice(String noticeString) {
        ChatMsg.NobleNotice notice = JsonUtil.parseObject(noticeString, ChatMsg.NobleNotice.class);
        if (notice != null) {
            // The avatar is the logged-in user's icon, not one taken from the notice.
            GlideUtils.loadRouteImage(getContext(), binding.avatarImage, userProviderService.getUserInfo().getIcon());
            // Only ids 1 to 4 set a background; any other id keeps the layout's default.
            switch (notice.id) {
                case 1:
                    binding.background.setBackgroundResource(R.mipmap.noble_notice_bg_1);
                    break;
                case 2:
                    binding.background.setBackgroundResource(R.mipmap.noble_notice_bg_2);
                    break;
                case 3:
                    binding.background.setBackgroundResource(R.mipmap.noble_notice_bg_3);
                    break;
                case 4:
                    binding.background.setBackgroundResource(R.mipmap.noble_notice_bg_4);
                    break;
            }
            binding.titleText.setText(notice.title);
            binding.tipsText.setText(notice.tips);
            binding.closeButton.setOnClickListener(this::onCloseClicked);

            RotateAnimation rotateAnimation =
                    new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(5000);//设置动画持续时间
            rotateAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setStartOffset(10);

            // Same spin as elsewhere: one full turn every 5000 ms around the center, repeated
            // without end.
            binding.rotateImage.setAnimation(rotateAnimation);

            // Clears the spin on dismiss so the infinite animation does not keep running on the
            // detached view.
            setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.rotateImage.clearAnimation();
                }
            });

            showPopupWindow();
        }
        return this;
    }
}
