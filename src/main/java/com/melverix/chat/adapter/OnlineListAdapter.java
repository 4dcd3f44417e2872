/*
 * Shows online users as list rows, each with a name, a round avatar, a level badge and at most one
 * action button. The name turns pink for VIP users and dark grey for others. Which button shows
 * depends on the signed-in user's gender, the row's sex value and the row's is_accost flag. Rows
 * of the signed-in user never get a button. Button taps are passed to the OnlineActionListener
 * given to the constructor: the image button calls onAccost with the row position, and the text
 * button calls onGreet.
 */
package com.melverix.chat.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.common.UserInfo;

public class OnlineListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {


    /**
     * Click handlers call this without a null check, so a null listener fails on the first tap.
     */
    public OnlineActionListener listener;
    public UserProviderService userProvider;

    public interface OnlineActionListener {
        void onAccost(long userid, int position);

        void onGreet(long userid);
    }

    public OnlineListAdapter(OnlineActionListener listener) {
        super(R.layout.adapter_online_list);
        this.listener = listener;
        // Resolved once through ARouter; every convert call reads the signed-in user from it, so
        // it must resolve to a provider.
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserInfo user) {
        holder.setText(R.id.tv_name, user.getNickname());
        if (!user.isVip()) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#F6508D"));
        }

        GlideUtils.loadCircleImage(holder.itemView.getContext(), (ImageView) holder.getView(R.id.img_header), user.getIcon());

        // Handlers are set again on each bind because holders are recycled, so each tap reports
        // the user bound most recently.
        holder.getView(R.id.img_click_btn).setOnClickListener(v -> accostUser(user, v));
        holder.getView(R.id.tv_click_btn).setOnClickListener(v -> greetUser(user, v));

        //加载用户等级
        TextView tv_level = (TextView) holder.getView(R.id.iv_sex);
        int level = user.rich_level;
        // The level number is turned into a drawable name, which getResId looks up in R.drawable
        // to get the badge background.
        tv_level.setBackgroundResource(GlideUtils.getResId(GlideUtils.getUserLevel(level), R.drawable.class));
        tv_level.setText(String.valueOf(level));

        // A girl viewer sees no buttons on rows with sex 2, and any other viewer sees none on rows
        // with sex 1. Otherwise updateButtons picks one button, and the image is the greet or the
        // accost picture.
        if (userProvider.getUserInfo().isGirl()) {
            // 女
            if (user.getSex() == 2) {
                holder.getView(R.id.tv_click_btn).setVisibility(View.GONE);
                holder.getView(R.id.img_click_btn).setVisibility(View.GONE);

            } else {
                holder.setImageResource(R.id.img_click_btn, R.mipmap.party_btn_greet);
                updateButtons(holder, user);
            }
        } else {
            // 男
            if (user.getSex() == 1) {
                holder.getView(R.id.tv_click_btn).setVisibility(View.GONE);
                holder.getView(R.id.img_click_btn).setVisibility(View.GONE);
            } else {
                updateButtons(holder, user);
                holder.setImageResource(R.id.img_click_btn, R.mipmap.party_btn_accost);
            }
        }
        // This runs last so it overrides the visibility set above for the viewer's own row.
        if (user.getUser_id() == userProvider.getUserId()) {
            holder.getView(R.id.tv_click_btn).setVisibility(View.GONE);
            holder.getView(R.id.img_click_btn).setVisibility(View.GONE);
        }
    }

    /**
     * An is_accost of exactly 1 shows only the text button; any other value, such as 0, shows only
     * the image button.
     */
    public final void updateButtons(BaseViewHolder holder, UserInfo user) {
        if (user.getIs_accost() == 1) {
            holder.getView(R.id.tv_click_btn).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_click_btn).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_click_btn).setVisibility(View.GONE);
            holder.getView(R.id.img_click_btn).setVisibility(View.VISIBLE);
        }
    }

    private void greetUser(UserInfo user, View v) {
        listener.onGreet(user.getUser_id());
    }


    private void accostUser(UserInfo user, View v) {
        // getItemPosition finds the user's current index at tap time, so the caller can refresh
        // that row.
        listener.onAccost(user.getUser_id(), getItemPosition(user));
    }


}
