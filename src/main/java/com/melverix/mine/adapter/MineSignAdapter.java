/*
 * Binds a row of daily sign-in rewards: each SignInListBean shows its amount, day label and reward
 * icon, and is styled as claimed or unclaimed. currentDay and showTomorrow, fixed at construction,
 * decide which unclaimed day carries the today or tomorrow badge.
 */
package com.melverix.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.entity.SignInBean;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;

public class MineSignAdapter extends BaseQuickAdapter<SignInBean.SignInListBean, BaseViewHolder> {

    /**
     * Compared with item.day_number to place the badge; with showTomorrow set the badge goes on
     * currentDay + 1 instead.
     */
    public final int currentDay;
    public final boolean showTomorrow;

    public MineSignAdapter(int currentDay, boolean showTomorrow) {
        super(R.layout.item_mine_sign);
        this.currentDay = currentDay;
        this.showTomorrow = showTomorrow;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignInBean.SignInListBean item) {
        TextView tv_is_sign = holder.getView(R.id.tv_is_sign);
        ImageView iv_gold = holder.getView(com.melverix.common.R.id.iv_gold);
        TextView tv_gold = holder.getView(com.melverix.common.R.id.tv_gold);
        View view = holder.getView(com.melverix.common.R.id.view);


        TextView tv_day = holder.getView(com.melverix.common.R.id.tv_day);
        tv_gold.setText("+" + item.cost);
        tv_day.setText(item.day);

        // Hidden first on every bind so a recycled row never keeps a badge from another day.
        tv_is_sign.setVisibility(View.INVISIBLE);
        // Without a server icon the local image follows type: call_card and coin get their own
        // icons, and every other type, null included, gets the points icon.
        if (TextUtils.isEmpty(item.icon)) {
            int imgRes;
            if ("call_card".equals(item.type)) {
                imgRes = com.melverix.common.R.mipmap.icon_call_card_min;
            } else {
                if ("coin".equals(item.type)) {
                    imgRes = com.melverix.common.R.mipmap.home_ic_sign_coin;
                } else {
                    imgRes = com.melverix.common.R.mipmap.home_ic_sign_point;
                }
            }
            iv_gold.setImageResource(imgRes);
        } else {
            GlideUtils.loadImage(getContext(), iv_gold, item.icon);
        }
        // is_complete 1 marks a claimed day with a neutral background, grey amount and no badge;
        // any other value gets the highlighted background and red amount.
        if (item.is_complete == 1) {
            view.setBackgroundResource(com.melverix.common.R.drawable.shape_gradient_mine_sign_in_normal);
            tv_gold.setTextColor(Color.parseColor("#999999"));
        } else {
            if (showTomorrow) {
                // E.g. currentDay 3 with showTomorrow puts the tomorrow badge on day_number 4
                // only; without it the today badge goes on day_number 3, and only while that day
                // is not complete.
                if (currentDay + 1 == item.day_number) {
                    tv_is_sign.setText("明日可领");
                    tv_is_sign.setVisibility(View.VISIBLE);
                }
            } else {
                if (currentDay == item.day_number) {
                    tv_is_sign.setText("今日可领");
                    tv_is_sign.setVisibility(View.VISIBLE);
                }
            }

            view.setBackgroundResource(com.melverix.common.R.drawable.shape_gradient_mine_sign_in_select);
            tv_gold.setTextColor(Color.parseColor("#E02748"));
        }


    }
}
