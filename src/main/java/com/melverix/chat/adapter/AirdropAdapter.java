/*
 * Shows airdrop options, each with a coin price, a gift count and a nested four-column grid of
 * gifts, and tracks one selected row. A tap on a row's gift grid passes through a GestureDetector
 * to selectItem. selectItem stores the position, reports the item id and position to the listener,
 * then redraws every row. During that redraw, convert dims unselected rows to half alpha and swaps
 * their background.
 */
package com.melverix.chat.adapter;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.AirdropDto;
import com.melverix.common.entity.GiftDto;

public class AirdropAdapter extends BaseQuickAdapter<AirdropDto, BaseViewHolder> {



    /**
     * Optional; selectItem skips the callback when it is null.
     */
    public OnSelectListener listener;

    /**
     * Starts at the first row and is not checked against the data size.
     */
    public int selectedPosition = 0;

    public AirdropAdapter() {
        super(R.layout.item_airdrop);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder holder, AirdropDto item) {
        View llPrice = holder.getView(R.id.ll_price);
        RecyclerView rvShort = holder.getView(R.id.rv_short);
        // A fresh AirdropItemAdapter is attached on each bind, so the grid shows only this row's
        // gifts.
        rvShort.setFocusable(false);
        rvShort.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BaseQuickAdapter<GiftDto, BaseViewHolder> giftAdapter = new AirdropItemAdapter();
        rvShort.setAdapter(giftAdapter);
        giftAdapter.setList(item.gift);

        holder.setText(R.id.tv_coin, item.coin + "")
                .setText(R.id.tv_num, item.num + "个礼物");

        // The selected row gets full opacity on the price and the chosen background. Every other
        // row gets 0.5 alpha and the normal background.
        if (selectedPosition == holder.getLayoutPosition()) {
            llPrice.setAlpha(1f);
            rvShort.setBackgroundResource(R.drawable.bg_choose_airdrop_radius10);
        } else {
            llPrice.setAlpha(0.5f);
            rvShort.setBackgroundResource(R.drawable.bg_normal_airdrop_radius10);
        }

        // Taps land on the inner RecyclerView, so a single tap is detected here. onDown returns
        // false and the other gestures do nothing.
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(@NonNull MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // Reads the holder's layout position at tap time, not the position it had when
                // bound.
                selectItem(holder.getLayoutPosition());
                return true;
            }

            @Override
            public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {

            }

            @Override
            public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        // The touch listener returns the detector's result, so a recognized single tap consumes
        // the event.
        rvShort.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    public interface OnSelectListener {
        void onSelect(int id, int position);
    }

    public void selectItem(int position){
        selectedPosition = position;
        if (listener != null){
            // List.get throws if position is outside the data. For example, selecting position 2
            // reports getData().get(2).id and 2.
            listener.onSelect(getData().get(position).id, position);
        }
        // Every row is redrawn because both the old and the new selection change appearance.
        notifyDataSetChanged();
    }
}
