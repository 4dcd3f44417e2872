/*
 * Binds each VipPrivilegeBean to item_vip_privilege by setting it as the vm binding variable; the
 * layout's binding expressions draw the row.
 */
package com.melverix.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.adapter.DataBindBaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ItemVipPrivilegeBinding;
import com.melverix.mine.entity.VipPrivilegeBean;

import com.melverix.common.BR;

public class VipPrivilegeAdapter extends BaseQuickAdapter<VipPrivilegeBean, DataBindBaseViewHolder> {

    public VipPrivilegeAdapter() {
        super(R.layout.item_vip_privilege);
    }

    @Override
    public void convert(DataBindBaseViewHolder holder, VipPrivilegeBean item) {
        ItemVipPrivilegeBinding binding = (ItemVipPrivilegeBinding) holder.getBinding();
        binding.setVariable(BR.vm, item);
        // Applies the binding now, so a recycled row does not briefly show the previous bean.
        binding.executePendingBindings();
    }
}
