/*
 * Grid adapter for the one-key accost popup: each row shows a user's name, a rounded avatar and a
 * check icon that reflects the UserInfo's selected flag. Selection lives on the UserInfo objects
 * themselves, and toggleItemSelected flips it and redraws only that row.
 */
package com.melverix.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.StringUtils;
import com.melverix.main.R;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

public class AccostUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public AccostUserAdapter(@Nullable List<UserInfo> data) {
        super(R.layout.item_accost_user, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserInfo item) {
        ImageView ivCheck = helper.getView(R.id.iv_check);

        // The nickname is passed through StringUtils.handleText with the argument 12 before it is
        // shown.
        String name = StringUtils.handleText(item.getNickname(), 12);
        helper.setText(R.id.tv_name, name);
        GlideUtils.loadRoundImage(getContext(), (ImageView) helper.getView(R.id.iv_avatar),
                item.getIcon());

        if(item.isSelected()) {
            ivCheck.setImageResource(R.mipmap.icon_accost_pop_select);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_accost_pop_unselect);
        }
    }

    /**
     * Changes the item held in the adapter's data, so callers scanning getData() afterwards see
     * the new state; position must be a valid index into that data.
     */
    public void toggleItemSelected(int position ) {
        UserInfo item = getData().get(position);
        boolean isSelected = !item.isSelected();
        item.setSelected(isSelected);
        notifyItemChanged(position);
    }
}
