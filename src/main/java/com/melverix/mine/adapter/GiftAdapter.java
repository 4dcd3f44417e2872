/*
 * Shows each gift's image, name and count in a list row; the count is prefixed with "x", so a
 * number of 3 reads "x3".
 */
package com.melverix.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.GiftDto;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftDto, BaseViewHolder> {
    public GiftAdapter(@Nullable List<GiftDto> data) {
        super(R.layout.mine_item_gift, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GiftDto item) {
        // The image is loaded through the shared Glide helper using the adapter's context.
        GlideUtils.loadRouteImage(getContext(), helper.getView(R.id.iv_gift), item.image);
        helper.setText(R.id.tv_gift_name, item.name);
        helper.setText(R.id.tv_gift_num, "x" + item.number);
    }
}
