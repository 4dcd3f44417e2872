/*
 * Binds each SignTopBean into a data-bound item, then resizes the item's background view from the
 * screen width. As a result, every item's background gets the same computed width.
 */
package com.melverix.common.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.databinding.ItemTopSignBinding;
import com.melverix.common.entity.SignInBean;

import com.melverix.common.BR;

public class TopSinAdapter extends BaseQuickAdapter<SignInBean.SignTopBean, DataBindBaseViewHolder> {

    @Override
    public void convert(DataBindBaseViewHolder helper, SignInBean.SignTopBean item) {
        final ItemTopSignBinding binding = (ItemTopSignBinding) helper.getBinding();
        binding.setVariable(BR.item, item);
        // Applies the pending bindings immediately, before the layout params below are changed.
        binding.executePendingBindings();

        ConstraintLayout.LayoutParams layoutLp = (ConstraintLayout.LayoutParams) binding.background.getLayoutParams();
        // The width set here replaces any width from the layout: half of ScreenUtils.getScreenWidth() minus
        // ConvertUtils.dp2px(60).
        layoutLp.width = (ScreenUtils.getScreenWidth() / 2) - ConvertUtils.dp2px(60);
        binding.background.setLayoutParams(layoutLp);

    }

    protected TopSinAdapter() {
        super(0);
    }
}
