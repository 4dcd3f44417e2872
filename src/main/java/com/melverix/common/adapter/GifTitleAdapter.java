/*
 * Binds each gift title entry into its data-bound row and hides the divider under the last row.
 */
package com.melverix.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.R;
import com.melverix.common.databinding.ItemGifTitleBinding;
import com.melverix.common.entity.GifTitleDto;

import com.melverix.common.BR;

public class GifTitleAdapter extends BaseQuickAdapter<GifTitleDto, DataBindBaseViewHolder> {
    public GifTitleAdapter() {
        super(R.layout.item_gif_title);
    }

    @Override
    public void convert(@NonNull DataBindBaseViewHolder holder, GifTitleDto item) {
        ItemGifTitleBinding binding = (ItemGifTitleBinding) holder.getBinding();
        binding.setVariable(BR.gifTitle, item);
        // Applies the variable immediately instead of on the next frame, so the row shows this
        // item right away.
        binding.executePendingBindings();
        // With five items, only layout position 4 hides endLine.
        binding.endLine.setVisibility(holder.getLayoutPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
}
