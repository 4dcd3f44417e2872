/*
 * Lists payment methods as rows, each with an icon from image_white and a title. A row's
 * background comes from the entry's type, looked up by position in the adapter's current data. The
 * shared showRightArrow flag sets arrow visibility on every row.
 */
package com.melverix.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.common.PaymentTypeDto;

public class NoblePayAdapter extends BaseQuickAdapter<PaymentTypeDto, BaseViewHolder> {

    //是否展示右侧箭头
    public boolean showRightArrow;

    public NoblePayAdapter() {
        super(R.layout.item_noble_pay);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PaymentTypeDto item) {
        View view = helper.getView(R.id.root);
        ImageView iv_right = helper.getView(R.id.iv_right);
        ImageView ivIcon = helper.getView(R.id.icon);
        TextView tvTitle = helper.getView(R.id.title);
        GlideUtils.loadRouteImage(getContext(), ivIcon, item.image_white);
        tvTitle.setText(item.title);
        // The "wechat" and "alipay" types each get their own background shape. Rows of any other
        // type get no background call here.
        if (isWechatItem(helper.getLayoutPosition()))
            view.setBackgroundResource(R.drawable.shape_noble_wechat);
        else if (isAlipayItem(helper.getLayoutPosition()))
            view.setBackgroundResource(R.drawable.shape_noble_alipay);
        iv_right.setVisibility(showRightArrow ? View.VISIBLE : View.GONE);
    }


    public boolean isAlipayItem(int position) {
        // The count check makes positions at or past the end return false instead of reaching
        // getItem.
        return getItemCount() > position && TextUtils.equals(getItem(position).type, "alipay");
    }

    public boolean isWechatItem(int position) {
        return getItemCount() > position && TextUtils.equals(getItem(position).type, "wechat");
    }
}
