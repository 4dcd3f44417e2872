/*
 * Binds item_receive_airdrop rows. The text joins the sender's nickname and the bag name, and
 * either an open button or a state label shows, depending on the bag.
 */
package com.melverix.chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.AirdropBagDto;

import java.util.List;

/**
 * OpenAirdropWindow 的一页一个空投礼包：可抢时显示开启按钮，否则显示它的状态。
 */
public class ReceiveAirdropAdapter extends BaseQuickAdapter<AirdropBagDto, BaseViewHolder> {

    /**
     * May be null; clicks are ignored until setOnOpenClickListener supplies a listener.
     */
    public OnOpenClickListener openClickListener;

    public ReceiveAirdropAdapter(List<AirdropBagDto> data) {
        super(R.layout.item_receive_airdrop, data);
    }

    public void setOnOpenClickListener(OnOpenClickListener openClickListener) {
        this.openClickListener = openClickListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AirdropBagDto item) {
        holder.setText(R.id.tv_airdrop, item.nickname + item.gift_bag_name);
        // status 0 还没到开抢时间，1 可抢，2 已抢完，3 已过期；领过的只显示已领取
        boolean canOpen = item.is_receive == 0 && item.status == 1;
        // A claimed bag reads 已领取 whatever its status. An unclaimed bag with an unlisted status
        // gets an empty label that still shows, while the button stays hidden.
        String state = item.is_receive == 1 ? "已领取" : item.status == 0 ? "即将开抢" : item.status == 2 ? "已抢完" : item.status == 3 ? "已过期" : "";
        holder.setText(R.id.tv_state, state);
        holder.setGone(R.id.tv_state, canOpen);
        holder.setGone(R.id.iv_open, !canOpen);
        // Set on every bind because rows are recycled; the lambda captures the id of the item
        // bound this time.
        holder.getView(R.id.iv_open).setOnClickListener((View v) -> {
            if (openClickListener != null) {
                openClickListener.onOpenClick(item.id);
            }
        });
    }

    public interface OnOpenClickListener {
        void onOpenClick(int bagId);
    }
}
