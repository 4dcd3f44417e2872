/*
 * Binds each voice-room seat into a horizontal list row. The seat goes to the data-binding layout,
 * its icon is loaded as a circular avatar, and the row's side padding depends on its position in
 * the list.
 */
package com.melverix.common.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.R;
import com.melverix.common.databinding.ItemGiftWheatBinding;
import com.melverix.common.nertcvoiceroom.model.VoiceRoomSeat;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;

import com.melverix.common.BR;

public class GiftWheatAdapter extends BaseQuickAdapter<VoiceRoomSeat, DataBindBaseViewHolder> {

    public GiftWheatAdapter() {
        super(R.layout.item_gift_wheat);
    }

    @Override
    public void convert(@NonNull DataBindBaseViewHolder helper, VoiceRoomSeat item) {
        // Recycling is turned off for every holder this adapter binds.
        helper.setIsRecyclable(false);
        final ItemGiftWheatBinding binding = (ItemGiftWheatBinding) helper.getBinding();
        binding.setVariable(BR.item, item);

        if (!TextUtils.isEmpty(item.getIcon())) {
            // Icons that already start with "http" are used as given. Any other icon is treated as
            // a path and prefixed with CommonUtil.getHttpUrlHead(). A null or empty icon skips
            // loading entirely.
            if (item.getIcon().startsWith("http")) {
                GlideUtils.loadCircleImage(getContext(), binding.seatAvatar, item.getIcon());
            } else {
                GlideUtils.loadCircleImage(getContext(), binding.seatAvatar, CommonUtil.getHttpUrlHead() + item.getIcon());

            }
        }

        // first and last items get a wider outer padding
        float startPadding = helper.getLayoutPosition() == 0 ? 10 : 3;
        // Example: with three seats, position 0 gets 10dp start and 3dp end, and position 2 gets
        // 3dp start and 10dp end. A single seat is both first and last, so it gets 10dp on both
        // sides.
        float endPadding = helper.getLayoutPosition() == getItemCount() - 1 ? 10 : 3;

        binding.seatLayout.setPadding(ConvertUtils.dp2px(startPadding), 0, ConvertUtils.dp2px(endPadding), 0);
    }
}
