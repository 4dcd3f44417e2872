/*
 * Parses a CommonEvent's JSON code into a RecruitBaseDto and updates the fragment's recruit view
 * to show or hide a red-packet count.
 */
package com.melverix.chat.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melverix.chat.R;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.event.RecruitBaseDto;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.common.util.JsonUtil;

public class ChatFragment$RecruitRedPacketRunnable implements Runnable {
    public final ChatFragment fragment;
    public final CommonEvent event;
    public ChatFragment$RecruitRedPacketRunnable(ChatFragment fragment, CommonEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void run() {
        // A parse failure gives a null dto, which goes to the hide branch when the guard below
        // passes.
        RecruitBaseDto dto = JsonUtil.parseObject(event.code, RecruitBaseDto.class);
        // The view changes only when there is no recruit key and the recruit count is 0; otherwise
        // the event leaves the view as it is.
        if (TextUtils.isEmpty(ChatFragment.getRecruitKey(fragment)) && ChatFragment.getRecruitCount(fragment) == 0) {
            // For example, value 3 shows the red icon on the left with 3dp padding and the text
            // "3个招募红包"; a null dto or value 0 hides the view.
            if (dto != null && dto.value != 0) {
                Drawable res = ContextCompat.getDrawable(fragment.mContext, R.mipmap.chat_icon_red);
                ChatFragment.getRecruitView(fragment).setCompoundDrawablesWithIntrinsicBounds(res, null, null, null);
                ChatFragment.getRecruitView(fragment).setCompoundDrawablePadding(DensityUtils.dp2px(fragment.mContext, 3.0F));
                ChatFragment.getRecruitView(fragment).setVisibility(View.VISIBLE);
                ChatFragment.getRecruitView(fragment).setText(dto.value + "个招募红包");
            } else {
                ChatFragment.getRecruitView(fragment).setVisibility(View.GONE);
            }
        }
    }
}
