/*
 * Shows the days of a sign-in list, each with its reward text, day label and reward icon. The day
 * whose day_number equals selectedDay is highlighted. selectedDay is final, so a different
 * selection needs a new adapter.
 */
package com.melverix.common.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.entity.SignInBean;
import com.melverix.common.utils.GlideUtils;

public class SignInAdapter extends BaseQuickAdapter<SignInBean.SignInListBean, BaseViewHolder> {

    public final int selectedDay;

    public SignInAdapter(int selectedDay) {
        super(R.layout.item_sign_in);
        this.selectedDay = selectedDay;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SignInBean.SignInListBean item) {

        ImageView ivGold = helper.getView(R.id.iv_gold);
        TextView tvGold = helper.getView(R.id.tv_gold);
        View viewBg = helper.getView(R.id.view);
        TextView tvDay = helper.getView(R.id.tv_day);
        tvGold.setText(item.cost_desc);
        tvDay.setText(item.day);

        // With no icon URL, a bundled image is chosen by type. "call_card" and "coin" each have
        // their own image, and any other type, including null, falls back to home_ic_sign_point.
        if (TextUtils.isEmpty(item.icon)) {
            int iconId;
            if ("call_card".equals(item.type)) {
                iconId = R.mipmap.icon_call_card_min;
            } else if ("coin".equals(item.type)) {
                iconId = R.mipmap.home_ic_sign_coin;
            } else {
                iconId = R.mipmap.home_ic_sign_point;
            }
            ivGold.setImageResource(iconId);
        } else {
            GlideUtils.loadImage(getContext(), ivGold, item.icon);
        }
        // Matching uses day_number, not the day text. The selected day gets the select background
        // and its own two text colors; every other day gets the normal background with both texts
        // in #999999.
        if (selectedDay == item.day_number) {
            viewBg.setBackgroundResource(R.drawable.bg_sign_in_item_select);
            tvDay.setTextColor(Color.parseColor("#8B5A08"));
            tvGold.setTextColor(Color.parseColor("#E02748"));
        } else {
            viewBg.setBackgroundResource(R.drawable.bg_sign_in_item_normal);
            tvDay.setTextColor(Color.parseColor("#999999"));
            tvGold.setTextColor(Color.parseColor("#999999"));
        }

    }
}
