/*
 * Binds each GradeDTO to item_noble_item_detail_title through data binding, setting it as the
 * layout's BINDING_ITEM variable so the layout expressions draw the row.
 */
package com.melverix.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.adapter.DataBindBaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ItemNobleItemDetailTitleBinding;
import com.melverix.mine.entity.NobleBean;

import com.melverix.common.BR;

public class NobleItemDetailTitleAdapter extends BaseQuickAdapter<NobleBean.GradeDTO, DataBindBaseViewHolder> {
    public NobleItemDetailTitleAdapter() {
        super(R.layout.item_noble_item_detail_title);
    }

    @Override
    public void convert(@NonNull DataBindBaseViewHolder holder, NobleBean.GradeDTO item) {
        // The holder must have been created with this layout's binding; a binding for any other
        // layout fails this cast.
        ItemNobleItemDetailTitleBinding itemNobleHeadBinding = (ItemNobleItemDetailTitleBinding) holder.getBinding();

        itemNobleHeadBinding.setVariable(BR.BINDING_ITEM,item);
        // Applies the new item at once rather than on the next frame, so the row is measured with
        // its new content.
        itemNobleHeadBinding.executePendingBindings();

    }
}
