/*
 * Shows join-family items as two top-banner layouts. Type 1 shows a single round avatar, and type
 * 2 shows a left and a right icon side by side.
 */
package com.melverix.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.common.ChatMsg;

import chat.api.JoinFamilyItem;

public class ViewPagerScrollAdapter extends BaseMultiItemQuickAdapter<JoinFamilyItem, BaseViewHolder> {


    public ViewPagerScrollAdapter() {
        super();
        // The type ids match the holder view types tested in convert.
        addItemType(1, R.layout.item_message_top_vp1);
        addItemType(2, R.layout.item_message_top_vp2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, JoinFamilyItem item) {
        ChatMsg.JoinFamily joinFamily = item.getJoinFamily();
        // Each branch uses only the views of its own layout; any other view type binds nothing.
        switch (holder.getItemViewType()) {
            case 1:
                ImageView iv_avatar_rank = holder.getView(R.id.iv_avatar_rank);
                // Every image uses the same rounding radius of 100, passed to
                // GlideUtils.loadRoundImage.
                GlideUtils.loadRoundImage(getContext(), iv_avatar_rank, joinFamily.icon, 100);
                break;
            case 2:
                ImageView left_icon = holder.getView(R.id.left_icon);
                ImageView right_icon = holder.getView(R.id.right_icon);
                GlideUtils.loadRoundImage(getContext(), left_icon, joinFamily.left_icon, 100);
                GlideUtils.loadRoundImage(getContext(), right_icon, joinFamily.right_icon, 100);
                break;
        }


    }
}
