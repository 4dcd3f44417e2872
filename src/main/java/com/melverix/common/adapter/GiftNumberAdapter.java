/*
 * Shows each number from a list of integers in a row's number text.
 */
package com.melverix.common.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;

import java.util.List;

public class GiftNumberAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public GiftNumberAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_gift_number, data);
    }

    /**
     * The value is turned into text by string concatenation, so a null entry would show as "null".
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        ((TextView) helper.getView(R.id.tv_number)).setText(item + "");
    }

}
