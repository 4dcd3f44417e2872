/*
 * Shows the gifts in a couple bag with type, name, price and image. Cells in the grid are
 * staggered by setting top margins from each item's position in the data.
 */
package com.melverix.chat.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.CoupleBagDetailGiftDto;
import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.common.DensityUtils;

public class CoupleBagGiftAdapter extends BaseQuickAdapter<CoupleBagDetailGiftDto, BaseViewHolder> {

    public CoupleBagGiftAdapter() {
        super(R.layout.item_couple_bag_gift);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CoupleBagDetailGiftDto item) {
        // The price is the coin value followed by a fixed text suffix.
        holder.setText(R.id.tv_type, item.type)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_price, item.coin+"金币");
        GlideUtils.loadImage(getContext(), (ImageView) holder.findView(R.id.iv_gift), item.icon);
        FrameLayout flGift = holder.findView(R.id.fl_gift);
        // Margins change only when the view exists and its layout params are of the expected
        // parent type; otherwise they are left as they are.
        if (flGift != null && flGift.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) flGift.getLayoutParams();
            // Positions 1 and 4 get a lowered gift frame of dp2px 13 when the list has more than 3
            // items, else dp2px 20. Every other position resets to 0, so a reused holder does not
            // keep an old offset.
            if(getItemPosition(item)==1 || getItemPosition(item)==4){
                layoutParams.topMargin = DensityUtils.dp2px(getContext(), getData().size()>3 ? 13 : 20);
            }else {
                layoutParams.topMargin = DensityUtils.dp2px(getContext(), 0);
            }
            flGift.setLayoutParams(layoutParams);
        }

        ConstraintLayout clRoot = holder.findView(R.id.cl_root);
        if (clRoot != null && clRoot.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) clRoot.getLayoutParams();
            // From position 3 on, each cell gets a negative top margin of 13. With 6 gifts,
            // positions 3 to 5 move up and positions 0 to 2 stay at 0.
            if(getItemPosition(item)>=3){
                layoutParams.topMargin = DensityUtils.dp2px(getContext(), -13);
            }else {
                layoutParams.topMargin = DensityUtils.dp2px(getContext(), 0);
            }
            clRoot.setLayoutParams(layoutParams);
        }
    }
}
