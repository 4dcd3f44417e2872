/*
 * Adapter whose rows are gift lists, each shown as a ViewPager2 of eight-gift pages with dot
 * indicators, or as an empty state. For each bound row it builds a fresh GiftVpAdapter, swaps in
 * one page-change callback, and records both that adapter and the row's current gift in
 * SparseArrays keyed by row position. Turning a page selects that page's first gift, reports it
 * and the page index to GiftSelectListener, and moves the highlighted dot.
 */
package com.melverix.common.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.gift.callback.GiftSelectListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.GiftDto;

import java.util.List;

public class GiftChildVpAdapter extends BaseQuickAdapter<List<GiftDto>, BaseViewHolder> {

    public final GiftSelectListener listener;
    /**
     * Current gift per row position, read through getSelectedGift and overwritten by
     * setSelectedGift.
     */
    public final SparseArray<GiftDto> selectedGifts;
    public final SparseArray<GiftVpAdapter> vpAdapters;

    public GiftChildVpAdapter(GiftSelectListener listener) {
        super(R.layout.item_child_giftvp);
        this.listener = listener;
        this.selectedGifts = new SparseArray<>();
        this.vpAdapters = new SparseArray<>();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<GiftDto> gifts) {
        ViewPager2 vp = holder.getView(R.id.viewpager2);
        ImageView emptyIcon = holder.getView(R.id.iv_empty);
        TextView emptyText = holder.getView(R.id.tv_empty);
        LinearLayout pointLayout = holder.getView(R.id.ll_point);
        if (gifts.size() == 0) {

            vp.setVisibility(View.GONE);
            emptyIcon.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            buildPoints(pointLayout, 0);

        } else {
            buildPoints(pointLayout, gifts.size());
            // Each bind resets the row's stored gift to its first gift.
            selectedGifts.put(getItemPosition(gifts), gifts.get(0));
            vp.setVisibility(View.VISIBLE);
            emptyIcon.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            // Asks the parent views not to intercept the current touch stream.
            vp.requestDisallowInterceptTouchEvent(true);
            // The previous callback is kept in the pager's tag; removing it first stops a recycled
            // pager from also firing a callback bound to an older list and adapter.
            Object oldCallback = vp.getTag(R.id.viewpager2);
            if (oldCallback instanceof ViewPager2.OnPageChangeCallback) {
                vp.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldCallback);
            }
            // A new adapter per bind means earlier page selections in this row are not kept.
            GiftVpAdapter adapter = new GiftVpAdapter(getContext(), gifts, listener);
            vp.setAdapter(adapter);


            ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Every page turn moves the selection to the first gift of the new page.
                    adapter.setSelectedPosition(position, 0);
                    listener.onGiftSelected(adapter.getSelectedItem(position));
                    listener.onCountSelected(position);
                    updatePointStates(pointLayout, position);
                    // The row index is looked up from this row's list when the callback runs.
                    selectedGifts.put(getItemPosition(gifts), adapter.getSelectedItem(position));
                }
            };
            vp.registerOnPageChangeCallback(callback);
            vp.setTag(R.id.viewpager2, callback);


            vpAdapters.put(getItemPosition(gifts), adapter);
        }


    }

    /**
     * Returns null for a row that was never bound with gifts.
     */
    public GiftVpAdapter getVpAdapter(int position) {
        return vpAdapters.get(position);
    }


    public GiftDto getSelectedGift(int position) {
        return selectedGifts.get(position);
    }

    /**
     * Every dot except the one at position is enabled; with three dots and position 1, only dot 1
     * is disabled. Positions past the last dot are ignored.
     */
    public final void updatePointStates(LinearLayout pointLayout, int position) {
        if (pointLayout.getChildCount() <= position) return;

        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            View child = pointLayout.getChildAt(i);
            child.setEnabled(i != position);
        }
    }

    public void setSelectedGift(int position, GiftDto dto) {
        selectedGifts.put(position, dto);
    }

    public final void buildPoints(LinearLayout pointLayout, int size) {

        pointLayout.removeAllViews();
        if (size == 0)
            return;
        // Page count is the ceiling of size over 8: 17 gifts give 2 full pages plus a remainder of
        // 1, so 3 dots, matching GiftVpAdapter's pages.
        int r = size % 8;
        int pageNum = size / 8;
        if (r != 0)
            ++pageNum;
        for (int i = 0; i < pageNum; i++) {
            ImageView imageView = new ImageView(BaseApplication.getInstance());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置点指示器大小
            layoutParams.rightMargin = ConvertUtils.dp2px(5);
            layoutParams.leftMargin = ConvertUtils.dp2px(5);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(R.drawable.selector_gift_point_bg);
            pointLayout.addView(imageView);
        }
    }
}
