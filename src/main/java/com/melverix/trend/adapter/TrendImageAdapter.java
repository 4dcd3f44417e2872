/*
 * Shows each UserViewInfo image with rounded corners and a light grey placeholder. Which of a
 * row's two image views is used depends on how many images the whole list holds.
 */
package com.melverix.trend.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.entity.UserViewInfo;
import com.melverix.common.utils.GlideUtils;
import com.melverix.trend.R;

import java.util.List;

public class TrendImageAdapter extends BaseQuickAdapter<UserViewInfo, BaseViewHolder>{
    public TrendImageAdapter(@Nullable List<UserViewInfo> data) {
        super(R.layout.item_image, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserViewInfo item) {
        ImageView iv = helper.getView(R.id.iv1);
        ImageView iv1_5 = helper.getView(R.id.iv1_5);
        // Both views are hidden first, because a recycled row may still be showing the other one.
        iv.setVisibility(View.GONE);
        iv1_5.setVisibility(View.GONE);

        // The check uses the total data size, not the row: a list of exactly one image uses iv1_5,
        // and two or more images use iv.
        if (getData().size()==1) {
            iv1_5.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImageRadius(getContext(), iv1_5, item.getUrl(), R.drawable.bg_gray_ee);
        } else {
            iv.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImageRadius(getContext(), iv, item.getUrl(), R.drawable.bg_gray_ee);
        }
    }
}
