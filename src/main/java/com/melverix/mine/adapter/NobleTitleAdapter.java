/*
 * Binds each noble grade to item_noble_title only through data binding, by setting the grade as
 * the row binding's vm variable.
 */
package com.melverix.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.adapter.DataBindBaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ItemNobleTitleBinding;
import com.melverix.mine.entity.NobleBean;

import com.melverix.common.BR;

public class NobleTitleAdapter extends BaseQuickAdapter<NobleBean.GradeDTO, DataBindBaseViewHolder> {

    public NobleTitleAdapter() {
        super(R.layout.item_noble_title);
    }

    @Override
    public void convert(@NonNull DataBindBaseViewHolder helper, NobleBean.GradeDTO item) {
        ItemNobleTitleBinding binding = (ItemNobleTitleBinding) helper.getBinding();
        binding.setVariable(BR.vm, item);
        // Runs the bindings now, so the row shows the new grade before it is measured instead of
        // on the next frame.
        binding.executePendingBindings();
    }

}
