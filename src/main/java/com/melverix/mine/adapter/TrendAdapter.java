/*
 * Renders a list of trend images in which the first cell also serves as the head-image slot.
 */
package com.melverix.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.TrendDto;

public class TrendAdapter extends BaseQuickAdapter<TrendDto, BaseViewHolder> {
    /**
     * When this is null or empty, position 0 shows the add icon; item 0's image is loaded only
     * once this is set.
     */
    public String headImage;

    @Override
    public void convert(@NonNull BaseViewHolder helper, TrendDto item) {

        if (helper.getLayoutPosition() == 0) {
            // 首位：没有头图时显示添加按钮
            if (TextUtils.isEmpty(headImage)) {
                helper.setImageResource(R.id.iv_trend, R.mipmap.ic_add);
            } else {
                GlideUtils.loadRouteImage(getContext(), (ImageView) helper.getView(R.id.iv_trend), item.image);
            }
        } else {
            GlideUtils.loadRouteImage(getContext(), (ImageView) helper.getView(R.id.iv_trend), item.image);
        }
    }

    /**
     * Protected, so instances come from a subclass or this package; the base receives layout id 0.
     */
    protected TrendAdapter() {
        super(0);
    }
}
