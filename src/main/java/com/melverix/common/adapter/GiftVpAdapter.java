/*
 * Pager adapter that splits a gift list into pages of up to eight and shows each page as a
 * four-column grid backed by its own GiftAdapter. Page adapters are cached by page index until
 * updateData clears them, and only the page given as selectedPage starts with selectedIndex
 * selected, while the others start at index 0. Selection reads and writes go through the cached
 * page adapters, so a page that has not been bound yet has no selection to read or change.
 */
package com.melverix.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.callback.GiftSelectListener;
import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.GiftDto;

import java.util.ArrayList;
import java.util.List;

public class GiftVpAdapter extends RecyclerView.Adapter<GiftVpAdapter.ViewHolder> {
    public final List<List<GiftDto>> pages;
    public final Context context;
    public final LayoutInflater inflater;
    public final SparseArray<GiftAdapter> adapters;
    public final GiftSelectListener listener;
    /**
     * Page and index for the initial selection, applied only when that page's adapter is first
     * created.
     */
    public int selectedPage;
    public int selectedIndex;

    public GiftVpAdapter(Context context, List<GiftDto> gifts, GiftSelectListener listener) {
        this.context = context;
        this.pages = new ArrayList<>();
        inflater = LayoutInflater.from(BaseApplication.getInstance());
        this.listener = listener;
        adapters = new SparseArray<>();
        // A null or empty list leaves the adapter with no pages.
        if (gifts != null && gifts.size() > 0) {
            setData(gifts);
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_giftvp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        List<GiftDto> itemData = pages.get(position);
        // An empty list passed to updateData yields one empty page, which is shown as the empty
        // state.
        if (itemData.size() == 0) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.emptyIcon.setVisibility(View.VISIBLE);
            holder.emptyText.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.emptyIcon.setVisibility(View.GONE);
            holder.emptyText.setVisibility(View.GONE);
            // Four columns per row, so a full page of eight gifts fills two rows.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            GiftAdapter adapter;
            // 从缓存获取适配器
            adapter = adapters.get(position, null);

            if (adapter == null) {
                // 如果缓存中没有，创建新适配器并添加到缓存
                adapter = new GiftAdapter(pages.get(position), listener, selectedPage == position ? selectedIndex : 0);
                adapters.put(position, adapter);
            }

            holder.recyclerView.setAdapter(adapters.get(position));
        }


    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    /**
     * 获取对应页面中选中的位置
     */
    public int getSelectedPosition(int position) {
        // Returns 0 when the page's adapter has not been created yet.
        if (adapters != null && this.adapters.get(position) != null) {
            return this.adapters.get(position).getSelectedPosition();
        }
        return 0;
    }

    /**
     * 获取对应页面中选中的项
     */
    public GiftDto getSelectedItem(int position) {
        Log.e("tag", adapters.size() + "");
        return adapters.get(position) == null ? null : adapters.get(position).getSelectedItem();
    }

    public void setSelectedPosition(int adapterPosition, int position) {
        if (adapters != null && this.adapters.get(adapterPosition) != null) {
            this.adapters.get(adapterPosition).setSelectedPosition(position);
        }
    }


    /**
     * 设置数据
     *
     * @param gifts
     */
    public void setData(List<GiftDto> gifts) {
        updateData(gifts, 0, 0, 0);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<GiftDto> gifts, int position, int index, int gift_id) {

        this.selectedPage = position;
        this.selectedIndex = index;

        if (adapters != null) {
            adapters.clear();
        }
        pages.clear();

        if (gifts == null) return;

        if (gifts.size() <= 8) {
            // With eight or fewer gifts, the given list itself becomes the single page.
            pages.add(gifts);
        } else {
            List<GiftDto> tempList = new ArrayList<>();
            for (int i = 0; i < gifts.size(); i++) {
                tempList.add(gifts.get(i));
                // A page is closed after every eighth gift and after the last one; for 20 gifts
                // the pages end at i = 7, 15 and 19, giving 8, 8 and 4 gifts.
                if (i == 0 || (i + 1) % 8 != 0 && i != gifts.size() - 1) {
                    continue;
                }
                pages.add(tempList);
                tempList = new ArrayList<>();
            }
        }
        // An out-of-range page keeps the passed index unchanged.
        if (position >= pages.size()) {
            return;
        }
        List<GiftDto> giftDtos = pages.get(selectedPage);
        // gift_id 0 keeps the passed index; otherwise the first gift on the selected page with
        // that id sets selectedIndex, and no match leaves it as passed.
        if (giftDtos == null || gift_id == 0) return;
        for (int i = 0; i < giftDtos.size(); i++) {
            if (giftDtos.get(i).getId() == gift_id) {
                selectedIndex = i;
                break;
            }
        }
        // Reached only when a non-zero gift_id is given for an existing page, so setData returns
        // at the check above without this call.
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView emptyIcon;
        public TextView emptyText;
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv);
            emptyIcon = itemView.findViewById(R.id.iv_empty);
            emptyText = itemView.findViewById(R.id.tv_empty);
        }
    }
}
