/*
 * Shows share targets, one row per ShareBean. Each row loads the bean's icon through
 * GlideUtils.loadImage into iv_share and puts its title in tv_share. The constructor passes no
 * data, so rows come from data supplied later.
 */
package com.melverix.common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.entity.ShareBean;
import com.melverix.common.utils.GlideUtils;

public class SharePopAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {
    public SharePopAdapter() {
        super(R.layout.item_share_pop);
    }

    @Override
    public void convert(BaseViewHolder helper, ShareBean item) {

        ImageView ivShare = helper.getView(R.id.iv_share);
        TextView tvShare = helper.getView(R.id.tv_share);
        GlideUtils.loadImage(getContext(), ivShare, item.icon);
        tvShare.setText(item.title);
    }
}
