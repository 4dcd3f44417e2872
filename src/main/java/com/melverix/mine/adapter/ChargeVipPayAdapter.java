/*
 * Lists payment methods with an icon and title, and tracks the active one through each entry's
 * is_active flag. setActive marks only the given index and rebinds; getActivePosition returns the
 * first marked index. The type checks tell callers which payment route a row stands for. Two of
 * them first check that the matching app is installed.
 */
package com.melverix.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.Utils;
import com.melverix.mine.R;
import com.netease.nim.uikit.common.PaymentTypeDto;

import java.util.List;

public class ChargeVipPayAdapter extends BaseQuickAdapter<PaymentTypeDto, BaseViewHolder> {
    public ChargeVipPayAdapter(@Nullable List<PaymentTypeDto> data) {
        super(R.layout.item_recharge_vip_pay_type, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PaymentTypeDto item) {
        GlideUtils.loadRouteImage(getContext(), helper.getView(R.id.iv_icon), item.image);
        helper.setText(R.id.tv_pay_title, item.title);
    }

    public int getActivePosition() {
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            if (getData().get(i).is_active == 1) {
                return i;
            }
        }
        // Falls back to 0 when no entry is marked or the list is empty.
        return 0;
    }

    // 是否为支付宝
    public boolean isAlipay(int position) {
        return getItemCount() > position && TextUtils.equals(getItem(position).type, "alipay");
    }

    // 是否可选择支付宝 - 需要检查支付宝是否安装
    public boolean canSelectAlipay(int position) {
        // When the app is missing, the user gets a toast and false is returned before the position
        // or type is looked at.
        if (!AppUtils.isAliPayInstalled(getContext())) {
            Utils.toast("手机未安装支付宝");
            return false;
        }
        return getItemCount() > position && TextUtils.equals(getItem(position).type, "shouxinyi-alipay");
    }

    // 是否可选择微信 - 需要检查微信是否安装
    public boolean canSelectWechat(int position) {
        if (!AppUtils.isWeChatAppInstalled(getContext())) {
            Utils.toast("手机未安装微信");
            return false;
        }
        return getItemCount() > position && TextUtils.equals(getItem(position).type, "shouxinyi-wechat");
    }

    // 是否为微信支付 - 不检查微信是否安装
    public boolean isWechat(int position) {
        return getItemCount() > position && TextUtils.equals(getItem(position).type, "wechat");
    }

    public void setActive(int active) {
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            // With three entries, setActive(1) sets the flags to 0, 1, 0; an index outside the
            // list clears all of them.
            getData().get(i).is_active = active == i ? 1 : 0;
        }
        notifyDataSetChanged();
    }
}
