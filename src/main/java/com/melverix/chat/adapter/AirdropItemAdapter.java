/*
 * Binds one gift cell in an airdrop row's grid: the image is loaded through GlideUtils and the
 * quantity is shown as "x" plus the number, so num 3 shows "x3".
 */
package com.melverix.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.utils.GlideUtils;

public class AirdropItemAdapter extends BaseQuickAdapter<GiftDto, BaseViewHolder> {
    public AirdropItemAdapter() {
        super(R.layout.item_airdrop_item);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftDto item) {
        GlideUtils.loadRouteImage(getContext(), holder.getView(R.id.iv_gift), item.image);
        holder.setText(R.id.tv_num, "x" + item.num);
    }
}
