/*
 * Shows each entry's image from its url, with a delete control when is_show is 1 and an
 * under-review marker when it is 0; any other value hides both.
 */
package com.melverix.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.AccostSettingListBean;

public class AccostPicAdapter extends BaseQuickAdapter<AccostSettingListBean, BaseViewHolder> {

    public AccostPicAdapter() {
        super(R.layout.item_accost_pic);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, AccostSettingListBean item) {
        GlideUtils.loadRouteImage(getContext(), holder.getView(R.id.icon), item.url);
        // Both markers are recomputed on every bind, so a recycled row takes the new item's state.
        holder.setVisible(R.id.del, item.is_show == 1);
        holder.setVisible(R.id.under_review, item.is_show == 0);
    }

}
