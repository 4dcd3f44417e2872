/*
 * Binds each PriceDTO to item_noble_price through data binding, handing the item to the layout as
 * its BINDING_ITEM variable.
 */
package com.melverix.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.adapter.DataBindBaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ItemNoblePriceBinding;
import com.melverix.mine.entity.NobleBean;

import com.melverix.common.BR;

public class NoblePriceAdapter extends BaseQuickAdapter<NobleBean.PriceDTO, DataBindBaseViewHolder> {
    public NoblePriceAdapter() {
        super(R.layout.item_noble_price);
    }

    @Override
    public void convert(@NonNull DataBindBaseViewHolder holder, NobleBean.PriceDTO item) {
        ItemNoblePriceBinding itemNoblePriceBinding = (ItemNoblePriceBinding) holder.getBinding();
        itemNoblePriceBinding.setVariable(BR.BINDING_ITEM,item);
        // Runs the pending binding immediately so a recycled row shows its new price before layout
        // rather than a frame later.
        itemNoblePriceBinding.executePendingBindings();
    }
}
