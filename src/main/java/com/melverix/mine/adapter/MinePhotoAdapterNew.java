/*
 * Shows photo tiles from MinePhotoDto entries: an entry whose URL is the literal "ADD" draws the
 * add icon, and every other entry draws a rounded image with a tips badge controlled by isShow().
 */
package com.melverix.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.MinePhotoDto;

public class MinePhotoAdapterNew extends BaseQuickAdapter<MinePhotoDto, BaseViewHolder> {
    public MinePhotoAdapterNew(int layoutResId) {
        super(layoutResId);
    }

    public MinePhotoAdapterNew() {
        super(R.layout.item_trend_new);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MinePhotoDto item) {
        // iv_close refers to R.id.img, the tile's image, which shows either the add icon or the
        // loaded photo.
        ImageView iv_close = helper.getView(R.id.img);
        TextView tips = helper.getView(R.id.tips);
        // The add tile is chosen by this URL marker, not by view type, so an "ADD" entry at any
        // position renders as the add icon; getUrl() must be non-null here.
        if (item.getUrl().equals("ADD")) {

            iv_close.setImageResource(R.mipmap.ic_add);
            tips.setVisibility(View.GONE);
        } else {

            // Sets the badge visibility on every photo bind, so a recycled tile does not keep
            // another entry's badge.
            tips.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
            GlideUtils.loadRoundImage(getContext(), helper.getView(R.id.img), item.getUrl());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reports type 1 and all others type 2; convert does not read this value.
        int realViewType = 2;
        if (position == 0) {
            realViewType = 1;
        }
        return realViewType;
    }
}
