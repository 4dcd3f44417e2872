/*
 * Shows a strip of photo URLs with one of them selected. An entry equal to "ADD" is drawn as an
 * add-photo icon instead of a loaded image.
 */
package com.melverix.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the highlighted photo; it starts at the first entry.
     */
    public int selectedPosition = 0;

    public PhotoAdapter(@Nullable List<String> data) {
        super(R.layout.item_photo, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        RoundedImageView roundedImageView = (RoundedImageView) helper.getView(R.id.iv_photo);
        if(TextUtils.equals(item,"ADD")) {
            helper.setImageResource(R.id.iv_photo, R.mipmap.icon_mine_add_photo);
        } else {
            roundedImageView.setBorderColor(Color.parseColor("#FFFFFF"));
            // The selected photo gets full opacity and a white border of width 2; every other
            // photo is dimmed to 0.6 alpha and has no border.
            if(selectedPosition == getItemPosition(item)) {
                roundedImageView.setAlpha(1f);
                roundedImageView.setBorderWidth(2f);
            } else {
                roundedImageView.setBorderWidth(0f);
                roundedImageView.setAlpha(0.6f);
            }
            GlideUtils.loadRoundImageRadius(getContext(), roundedImageView, item);
        }
    }

    /**
     * Rebinds every row so both the old and the new selection redraw.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
