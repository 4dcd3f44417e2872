/*
 * Binds a list of image URL or path strings into full-picture cells. Each string is loaded into
 * imgIcon through GlideUtils with the bg_jb_black drawable passed along, using the context given
 * to the constructor.
 */
package com.melverix.trend.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.GlideUtils;
import com.melverix.trend.R;

public class FullPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;

    public FullPictureAdapter(Context context) {
        super(R.layout.layout_full_picture);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        String logo = item;
        GlideUtils.loadImage(context, helper.getView(R.id.imgIcon), logo, R.drawable.bg_jb_black);
    }
}
