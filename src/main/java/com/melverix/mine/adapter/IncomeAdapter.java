/*
 * Lists shop entries with an image, a coin cost and an integral amount, showing the quick badge
 * only for entries whose is_quick is not 0.
 */
package com.melverix.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.ShopInfoDto;

public class IncomeAdapter extends BaseQuickAdapter<ShopInfoDto, BaseViewHolder> {
    public String type = "";
    public IncomeAdapter() {
        super(R.layout.item_income);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopInfoDto item) {
        GlideUtils.loadRouteImage(BaseApplication.getInstance(), helper.getView(R.id.iv_avatar), item.image);
        helper.setText(R.id.tv_coin, item.cost);
        helper.setText(R.id.tv_integral, item.integral);
        helper.setGone(R.id.imgQuick,item.is_quick == 0);
        // When type is "transfer", the integral text set above is overwritten with a fixed label,
        // so this step must come after it.
        if("transfer".equals(type)){
            helper.setText(R.id.tv_integral,"转赠");
        }
    }
}
