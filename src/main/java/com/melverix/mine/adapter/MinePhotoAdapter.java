/*
 * Shows a photo grid in which position 0 is always an add tile and every later LocalMedia is drawn
 * as a rounded image, with a close button shown only while deletable is true.
 */
package com.melverix.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;

public class MinePhotoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public MinePhotoAdapter() {
        super(R.layout.item_trend);
    }
    /**
     * Read only at bind time, so existing tiles change only after the owner refreshes the list.
     */
    public boolean deletable;
    @Override
    public void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        ImageView iv_close = helper.getView(R.id.iv_close);
        // Uses the holder's layout position, so the first row takes the add-tile branch whatever
        // its LocalMedia holds.
        int itemViewType = getItemViewType(helper.getLayoutPosition());
        if (itemViewType == 1) {
            helper.setImageResource(R.id.iv_trend, R.mipmap.ic_add);
            iv_close.setVisibility(View.GONE);
        } else {
            iv_close.setVisibility(deletable?View.VISIBLE:View.GONE);
            // Prefers the cropped path and falls back to the original path when getCutPath() is
            // null or empty.
            GlideUtils.loadRoundImage(getContext(), helper.getView(R.id.iv_trend), TextUtils.isEmpty(item.getCutPath())?item.getPath():item.getCutPath());
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 1, the add tile; every other position gets type 2.
        int realViewType = 2;
        if (position == 0) realViewType = 1;
        return realViewType;
    }
}
