/*
 * Binds VIP price options through data binding and strikes through the original price when the
 * item asks for it.
 */
package com.melverix.mine.adapter;

import android.graphics.Paint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.adapter.DataBindBaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ItemVipPriceBinding;
import com.melverix.mine.entity.VipPriceBean;

import com.melverix.common.BR;

public class VipPriceAdapter extends BaseQuickAdapter<VipPriceBean, DataBindBaseViewHolder> {

    public VipPriceAdapter() {
        super(R.layout.item_vip_price);
    }

    @Override
    public void convert(DataBindBaseViewHolder holder, VipPriceBean item) {
        ItemVipPriceBinding binding = (ItemVipPriceBinding) holder.getBinding();
        binding.setVariable(BR.vm, item);
        binding.executePendingBindings();

        if(item.is_mid_line){
            // setFlags replaces all paint flags, so anti-aliasing is combined back in with the
            // strike-through.
            binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        }
        // Stores the bean as the tag of tvTimeDown, so code that holds only that view can reach
        // its price item.
        holder.getView(R.id.tvTimeDown).setTag(item);
    }
}
