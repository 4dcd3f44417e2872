/*
 * Binds recharge packages: the image, coin amount, title, price and optional bonus text, plus the
 * imgFirstIcon badge.
 */
package com.melverix.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.RechargeDto;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;

public class RechargeAdapter extends BaseQuickAdapter<RechargeDto, BaseViewHolder> {

    public RechargeAdapter() {
        super(R.layout.item_charge_list);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeDto item) {
        GlideUtils.loadRouteImage(BaseApplication.getInstance(), (ImageView) helper.getView(R.id.iv_avatar), item.image);

        // The coin label has 金币 removed, so "100金币" becomes "100".
        String text = item.coin.replace("金币", "");
        helper.setText(R.id.tv_coin, text);
        helper.setText(R.id.tv_desc, item.title);
        // The price is rmb shown unchanged after a currency sign.
        helper.setText(R.id.tv_rmb, "¥" + item.rmb);
        helper.setText(R.id.tv_send, item.desc);
        // Each optional view is hidden when its field is null or empty; imgFirstIcon shows
        // whenever first has any text.
        helper.setGone(R.id.tv_send, TextUtils.isEmpty(item.desc));
        helper.setGone(R.id.tv_desc, TextUtils.isEmpty(item.title));
        helper.setGone(R.id.imgFirstIcon, TextUtils.isEmpty(item.first));
    }

}
