/*
 * Grid adapter for one page of gifts that tracks a single selected index and highlights that row
 * with a background, a selection drawable and a pulsing icon. convert fills in the name, price or
 * count, icons and expiry text, and onBindViewHolder then layers the selection state on top.
 * Clicks go through selectItemAt, which stores the new index, reports the item to
 * GiftSelectListener and redraws every row; setSelectedPosition changes the index from outside
 * without calling the listener directly.
 */
package com.melverix.common.adapter;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.gift.callback.GiftSelectListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.common.DensityUtils;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftDto, GiftAdapter.ViewHolder> {

    /**
     * Index of the highlighted row; -1 makes getSelectedItem return null and matches no row, and
     * values past the end are reset to 0 on the next bind.
     */
    public int selectedPosition;
    public final SparseArray<AnimatorSet> animators;
    public final GiftSelectListener selectListener;
    /**
     * The colour stops and the drawable built from them are created lazily, once, the first time a
     * selected row is bound.
     */
    public int[] gradientColors;
    public GradientDrawable selectGradient;
    public boolean hasSelection = false;

    public GiftAdapter(@Nullable List<GiftDto> data, GiftSelectListener selectListener, int position) {
        super(R.layout.item_gift, data);
        this.selectedPosition = position;
        this.animators = new SparseArray<>();
        this.selectListener = selectListener;

    }


    private void selectItemAt(int newPosition, View v) {
        // Clicking the already selected row changes nothing and does not notify the listener
        // again.
        if (selectedPosition == newPosition) return;

        // 取消目标项动画
        AnimatorSet oldAnim = animators.get(newPosition);
        oldAnim = animators.get(newPosition);
        if (oldAnim != null) {
            oldAnim.cancel();
        }

        selectedPosition = newPosition;
        if (selectListener != null)
            selectListener.onGiftSelected(getSelectedItem());
        // A full refresh is needed because both the old and the new row must change their
        // background and animation.
        notifyDataSetChanged();


    }


    @Override
    public void convert(@NonNull ViewHolder holder, GiftDto item) {

        holder.nameText.setText(item.name);
        // Category 40 shows a count such as "x3" with no coin icon; other categories show the coin
        // price with the coin drawable.
        if (item.cate == 40) {
            holder.priceText.setText("x" + item.number);
            holder.priceText.setCompoundDrawables(null, null, null, null);
        } else {
            holder.priceText.setText(item.coin + "金币");
            Drawable gold = getContext().getResources().getDrawable(R.mipmap.chat_ic_gift_coin);
            int wh = DensityUtils.dp2px(getContext(), getContext().getResources().getDimension(R.dimen.dp_5));
            // setCompoundDrawables draws with the drawable's current bounds, so they must be set
            // first or the icon would not show.
            gold.setBounds(0, 0, wh, wh);
            holder.priceText.setCompoundDrawables(gold, null, null, null);

        }
        GlideUtils.loadRouteImage(getContext(), holder.icon, item.getImage());
        holder.canUseBg.setVisibility(item.can_use ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getTag())) {
            GlideUtils.loadRouteImage(getContext(), holder.typeIcon, item.getTag());
            holder.typeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.typeIcon.setVisibility(View.GONE);
        }


        // Expiry text wins over the tag icon: when both are present, the tag icon set just above
        // is hidden again.
        if (!TextUtils.isEmpty(item.getExpired_time())) {
            holder.expiredText.setVisibility(View.VISIBLE);
            holder.expiredText.setText(item.getExpired_time());
            holder.typeIcon.setVisibility(View.GONE);
        } else {
            holder.expiredText.setVisibility(View.GONE);
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns null when nothing is selected or the index is past the end, e.g. index 9 with 8
     * items.
     */
    public GiftDto getSelectedItem() {
        if (selectedPosition == -1) return null;
        if (getItemCount() > getSelectedPosition()) {
            return getItem(selectedPosition);
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        super.onBindViewHolder(holder, position);

        // 设置状态
        if (selectedPosition >= getItemCount()){
            // After the data shrinks, an index such as 10 with 8 items falls back to the first
            // row.
            selectedPosition = 0;
        }
        if (selectedPosition == position) {
            if (selectGradient == null){
                if (gradientColors == null){
                    gradientColors = new int[]{
                            Color.parseColor("#61B3FA"), // 起始颜色
                            Color.parseColor("#9A9CC7"), // 中间颜色
                            Color.parseColor("#C28AA1"), // 中间颜色
                            Color.parseColor("#FF706A")
                    };

                }
                selectGradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, gradientColors);
                selectGradient.setCornerRadius(ConvertUtils.dp2px(8));
            }
            holder.bg.setVisibility(View.VISIBLE);
            holder.root.setBackground(Utils.getDrawable(R.drawable.bg_gift_pop_item_select));
        } else {
            holder.bg.setVisibility(View.GONE);
            holder.root.setBackground(Utils.getDrawable(R.drawable.bg_trans));
            // A recycled view may still carry the pulse from a row that was selected before, so it
            // is stopped here.
            holder.icon.clearAnimation();
        }


        // 点击监听
        holder.root.setOnClickListener((v) -> {
            // Captures the bind-time position; this stays correct because every selection change
            // refreshes all rows.
            selectItemAt(position, v);
        });
        if (selectedPosition == position) {
            int animDur = 400;
            // Scales the icon from full size to 80% about its centre, 400 ms each way and
            // reversing forever, so one pulse takes 800 ms.
            ScaleAnimation scaleAnim = new ScaleAnimation(
                    1.0f, 0.8f, 1.0f, 0.8f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            scaleAnim.setRepeatMode(Animation.REVERSE);
            scaleAnim.setRepeatCount(Animation.INFINITE);
            scaleAnim.setDuration(animDur);

            holder.icon.startAnimation(scaleAnim);
            // A selected row other than the first reports its item on every bind, so after a click
            // the listener can be called both here and in selectItemAt.
            if (selectedPosition != 0) {
                if (selectListener != null)
                    selectListener.onGiftSelected(getSelectedItem());
            }
        }


    }

    /**
     * Stores the index without range checks and redraws; out-of-range values are handled by the
     * reset in onBindViewHolder.
     */
    public void setSelectedPosition(int position) {

        selectedPosition = position;
        notifyDataSetChanged();

    }

    public static class ViewHolder extends BaseViewHolder {
        public ConstraintLayout root;
        public View bg;
        public View canUseBg;
        public ImageView icon;
        public ImageView typeIcon;
        public TextView priceText;
        public TextView nameText;
        public TextView expiredText;
        public TextView numText;

        public ViewHolder(View itemView) {
            super(itemView);
            root = getView(R.id.root);
            typeIcon = getView(R.id.tv_gift_type);
            canUseBg = getView(R.id.can_use_bg);
            bg = getView(R.id.bg);
            icon = getView(R.id.iv);
            nameText = getView(R.id.tv_name);
            priceText = getView(R.id.tv_price);
            expiredText = getView(R.id.expired_time);
            numText = getView(R.id.num);
        }
    }
}
