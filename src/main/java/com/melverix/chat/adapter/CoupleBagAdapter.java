/*
 * Shows couple bag items as an icon, with an activity badge image that is visible only when
 * activity_icon is present.
 */
package com.melverix.chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.CoupleBagDto;
import com.melverix.common.utils.GlideUtils;

public class CoupleBagAdapter extends BaseQuickAdapter<CoupleBagDto, BaseViewHolder> {

    public CoupleBagAdapter() {
        super(R.layout.item_couple_bag);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CoupleBagDto item) {
        GlideUtils.loadImage(getContext(), (ImageView) holder.findView(R.id.iv_pic), item.icon);
        // Visibility is set on every bind, so a reused row whose new item has no activity_icon
        // hides the badge left by an earlier item.
        holder.setVisible(R.id.iv_pic_time, !TextUtils.isEmpty(item.activity_icon));
        if (!TextUtils.isEmpty(item.activity_icon)) {
            GlideUtils.loadImage(getContext(), (ImageView) holder.findView(R.id.iv_pic_time), item.activity_icon);
        }
    }
}
