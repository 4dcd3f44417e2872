/*
 * Binds a list of payment types into rows that each show a remote icon and a title, and marks one
 * row as selected. The selection is a single index held in selectedPosition; setSelectedPosition
 * stores it and redraws every row, so only the matching row gets the selected icon and background.
 */
package com.melverix.common.widget.pop;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.common.PaymentTypeDto;

import java.util.List;

public class PayWayAdapter extends BaseQuickAdapter<PaymentTypeDto, BaseViewHolder> {
    /**
     * -1 means no row is selected until setSelectedPosition is called.
     */
    public int selectedPosition = -1;

    public PayWayAdapter(@Nullable List<PaymentTypeDto> data) {
        super(R.layout.item_payment_type_new, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PaymentTypeDto paymentTypeDto) {
        ConstraintLayout root = holder.getView(R.id.ll_root);
        ImageView desc = holder.getView(R.id.iv_desc);
        int width = ScreenUtils.getScreenWidth();
        // Each row is half of what is left after subtracting SizeUtils.dp2px(50f) from width. For
        // example, width 1080 with 150 subtracted gives (1080 - 150) / 2 = 465.
        root.setLayoutParams(new ConstraintLayout.LayoutParams((width - SizeUtils.dp2px(50f)) / 2,
                SizeUtils.dp2px(56f)));
        GlideUtils.loadRouteImage(getContext(), holder.getView(R.id.iv_icon), paymentTypeDto.image);
        holder.setText(R.id.tv_pay_title, paymentTypeDto.title);
        // The row's position is looked up from the item on each bind, so the comparison follows
        // the data list rather than the view holder.
        if (selectedPosition == getItemPosition(paymentTypeDto)) {
            desc.setImageResource(R.mipmap.ic_pop_recharge_select);
            root.setBackgroundResource(R.drawable.bg_recharge_pop_item_select);
        } else {
            desc.setImageResource(R.mipmap.ic_pop_recharge_unselect);
            root.setBackgroundResource(R.drawable.bg_recharge_pop_item_normal);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used so the row that was selected before also rebinds with the
        // unselected look.
        notifyDataSetChanged();
    }
}
