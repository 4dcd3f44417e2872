/*
 * Shows a row of couple-gift icons, one image per entry. Each image is loaded from the entry's
 * gift_icon through GlideUtils.loadRouteImage into img_icon, and no other field of the entry is
 * used.
 */
package com.melverix.common.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.entity.FamilyIdDto;
import com.melverix.common.utils.GlideUtils;

public class IconCouplesAdapter extends BaseQuickAdapter<FamilyIdDto.CoupleGiftListInfo, BaseViewHolder> {

    public IconCouplesAdapter() {
        super(R.layout.adapter_icon_couples);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FamilyIdDto.CoupleGiftListInfo item) {
        ImageView img = helper.getView(R.id.img_icon);
        GlideUtils.loadRouteImage(getContext(), img, item.gift_icon);
    }
}
