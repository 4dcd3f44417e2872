/*
 * Lists voice clips as bubbles whose width grows with clip length in seconds, and animates the
 * speaker icon of the clip that is playing. playingPosition holds the one row being animated.
 * updatePlayingPosition stops the old row's animation before starting the new one. stopPlaying
 * stops the current row without changing the stored position. Rows with no bound view are skipped,
 * because getViewByPosition finds nothing for them.
 */
package com.melverix.mine.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.entity.AccostSettingListBean;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

public class AccostVoiceAdapter extends BaseQuickAdapter<AccostSettingListBean, BaseViewHolder> {
    /**
     * -1 means nothing is playing, so no view is found and no animation is touched.
     */
    public int playingPosition = -1;

    public AccostVoiceAdapter(@Nullable List<AccostSettingListBean> data) {
        super(R.layout.item_accost_voice, data);
    }

    // 获取音频气泡的最大宽度
    public static int getMaxWidth() {
        return (int) (ScreenUtil.screenMin * 0.50);
    }

    // 获取音频气泡的最小宽度
    public static int getMinWidth() {
        return (int) (ScreenUtil.screenMin * 0.18);
    }

    /**
     * Widths follow an arctangent curve up to 8 seconds, and zero or negative durations get the
     * minimum. With screenMin 1080 (min 194, max 540), 5 seconds gives 194 + 346 × atan(0.5) ≈
     * 354. 8 seconds gives about 427, and 9 seconds jumps straight to 540.
     */
    public final int calculateWidth(long duration) {
        int width;
        int maxWidth = getMaxWidth();
        int minWidth = getMinWidth();
        if (duration <= 0) {
            width = minWidth;
        } else if (duration > 0 && duration <= 8) {
            width = (int) (minWidth + (maxWidth - minWidth) * Math.atan(duration / 10d));
        } else {
            width = maxWidth;
        }
        if (width < minWidth) {
            width = minWidth;
        } else if (width > maxWidth) {
            width = maxWidth;
        }
        return width;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AccostSettingListBean item) {
        ImageView voice = helper.getView(R.id.iv_voice);
        View voiceLl = helper.getView(R.id.ll_voice);
        helper.setText(R.id.content, item.title);
        helper.setVisible(R.id.tv_under_review, item.is_show == 0);
        helper.setText(R.id.tv_voice_time, item.time + "\"");

        // Each bind resets the icon to the static drawable, so a recycled row does not show a
        // running animation.
        voice.setBackgroundResource(R.drawable.nim_audio_animation_list_left_white_3);
        int voiceWidth = calculateWidth(item.time);
        ViewGroup.LayoutParams voiceLp = voiceLl.getLayoutParams();
        voiceLp.width = voiceWidth;
        voiceLl.setLayoutParams(voiceLp);
    }

    public void startAnimation(ImageView iconImage) {
        iconImage.setBackgroundResource(R.drawable.nim_audio_animation_list_white_left);
        if (iconImage.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) iconImage.getBackground();
            animation.start();
        }
    }

    public void updatePlayingPosition(int position) {
        View playingView = getViewByPosition(playingPosition, R.id.iv_voice);
        if (playingView != null) {
            ImageView icon = (ImageView) playingView;
            stopAnimation(icon);
        }

        playingPosition = position;
        View nextView = getViewByPosition(playingPosition, R.id.iv_voice);
        if (nextView != null) {
            ImageView icon = (ImageView) nextView;
            startAnimation(icon);
        }
    }

    /**
     * Acts only when the background is an AnimationDrawable. It then stops it and puts back a
     * static icon from the chat UI library's resources.
     */
    public final void stopAnimation(ImageView iconImage) {
        if (iconImage.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) iconImage.getBackground();
            animation.stop();
            iconImage.setBackgroundResource(com.netease.nim.uikit.R.drawable.nim_audio_animation_list_left_3);
        }
    }

    public void stopPlaying() {
        ImageView icon = (ImageView) getViewByPosition(playingPosition, R.id.iv_voice);
        if (icon != null) {
            stopAnimation(icon);
        }
    }
}
