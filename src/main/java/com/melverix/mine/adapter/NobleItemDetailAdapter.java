/*
 * Shows each string as an image URL in item_noble_item_detail, loading it through
 * GlideUtils.loadRouteImage together with the bg_trans drawable.
 */
package com.melverix.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;

public class NobleItemDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NobleItemDetailAdapter() {
        super(R.layout.item_noble_item_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView img = holder.getView(R.id.img);
        GlideUtils.loadRouteImage(getContext(),img,item,R.drawable.bg_trans);

    }
}
