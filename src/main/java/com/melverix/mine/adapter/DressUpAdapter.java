/*
 * Shows dress-up items through data binding and highlights the one at selectedPosition with a
 * different background.
 */
package com.melverix.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.adapter.DataBindBaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ItemDressUpBinding;
import com.melverix.mine.entity.DressUpBean;

import com.melverix.common.BR;

public class DressUpAdapter extends BaseQuickAdapter<DressUpBean, DataBindBaseViewHolder> {
    /**
     * Starts at 0, so the first item is highlighted until a selection is set. setSelectedPosition
     * rebinds all rows to move the highlight.
     */
    public int selectedPosition;

    public DressUpAdapter() {
        super(R.layout.item_dress_up);
    }

    @Override
    public void convert(DataBindBaseViewHolder holder, DressUpBean item) {
        ItemDressUpBinding binding = (ItemDressUpBinding) holder.getBinding();
        binding.setVariable(BR.item, item);
        // Applies the binding at once, so the row shows this item's data within this bind.
        binding.executePendingBindings();
        if (selectedPosition == getItemPosition(item)) {
            binding.bgView.setBackgroundResource(R.drawable.shape_dress_up_bg_selected);
        } else {
            binding.bgView.setBackgroundResource(R.drawable.shape_dress_up_bg_normal);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
