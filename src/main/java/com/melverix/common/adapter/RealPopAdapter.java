/*
 * Shows the ConfigInfo.RealIcon entries passed to the constructor, which become the adapter's
 * starting data. Each row holds an icon loaded from the entry's icon through GlideUtils.loadImage,
 * plus the entry's title as text.
 */
package com.melverix.common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

public class RealPopAdapter extends BaseQuickAdapter<ConfigInfo.RealIcon, BaseViewHolder> {
    public RealPopAdapter(List<ConfigInfo.RealIcon> data) {
        super(R.layout.item_real_pop, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ConfigInfo.RealIcon item) {

        ImageView ivIcon = helper.getView(R.id.icon);
        TextView tvName = helper.getView(R.id.name);
        GlideUtils.loadImage(getContext(), ivIcon, item.icon);
        tvName.setText(item.title);
    }
}
