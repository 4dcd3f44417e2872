/*
 * Binds background choices through data binding. Each item is set as the layout's item variable
 * and the bindings run at once; then the cover image is loaded separately into coverView with
 * GlideUtils.
 */
package com.melverix.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.chat.R;
import com.melverix.common.BR;
import com.melverix.chat.databinding.ItemBgSetBinding;
import com.melverix.chat.model.BgSetBean;
import com.melverix.common.adapter.DataBindBaseViewHolder;
import com.melverix.common.utils.GlideUtils;

public class BgSetAdapter extends BaseQuickAdapter<BgSetBean, DataBindBaseViewHolder> {
    public BgSetAdapter() {
        super(R.layout.item_bg_set);
    }

    @Override
    public void convert(@NonNull DataBindBaseViewHolder holder, BgSetBean item) {
        ItemBgSetBinding itemBgSetBinding = (ItemBgSetBinding) holder.getBinding();
        itemBgSetBinding.setVariable(BR.item, item);
        // Pending bindings run now, so the row holds the new item's values before RecyclerView
        // draws it, rather than on the next frame.
        itemBgSetBinding.executePendingBindings();

        GlideUtils.loadRouteImage(getContext(), itemBgSetBinding.coverView, item.cover);
    }
}
