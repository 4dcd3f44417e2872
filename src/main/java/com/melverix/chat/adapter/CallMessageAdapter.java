/*
 * Shows call messages supplied at construction; each row puts only the item's gift text into
 * tv_gift_name.
 */
package com.melverix.chat.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.CallMessageDto;

import java.util.List;

public class CallMessageAdapter extends BaseQuickAdapter<CallMessageDto, BaseViewHolder> {
    public CallMessageAdapter(@Nullable List<CallMessageDto> data) {
        super(R.layout.item_call_message, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CallMessageDto item) {
        holder.setText(R.id.tv_gift_name, item.gift);
    }
}
