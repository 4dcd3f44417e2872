// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): a list of several row kinds (each with its layout and RecyclerViewHolder class), with
// loading rows for fetching older items at the top and loading more at the bottom.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.loadmore.LoadMoreView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected final Context context;
    protected final RecyclerView recyclerView;
    private final List<T> data;
    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();
    /** The holder of each view type, by item key (the row it last bound). */
    private final Map<Integer, Map<String, RecyclerViewHolder>> multiTypeViewHolders = new HashMap<>();
    private LoadMoreView fetchMoreView;
    private LoadMoreView loadMoreView;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> viewHolderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, viewHolderClass);
        multiTypeViewHolders.put(type, new HashMap<>());
    }

    protected abstract int getViewType(T item);

    protected abstract String getItemKey(T item);

    public List<T> getData() {
        return data;
    }

    /** Adds items at the end of the list. */
    public void appendData(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * The fetch and load-more views are only stored in this stub; unlike the UIKit adapter, no
     * loading rows appear and nothing asks for older or further items.
     */
    public void setFetchMoreView(LoadMoreView view) {
        this.fetchMoreView = view;
    }

    public void setLoadMoreView(LoadMoreView view) {
        this.loadMoreView = view;
    }

    @Override
    public int getItemCount() {
        // Counts data rows only; the UIKit adapter also counts its fetch and load-more rows.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layouts.get(viewType), parent, false);
        // This stub always builds a plain BaseViewHolder whatever K is, whereas the UIKit adapter
        // builds a holder of the K class by reflection.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, data.get(position), position, recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
    }

    /** Binds a row through the RecyclerViewHolder of its type (one per item key). */
    @SuppressWarnings("unchecked")
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        int type = getViewType(item);
        String key = getItemKey(item);
        Map<String, RecyclerViewHolder> holders = multiTypeViewHolders.get(type);
        RecyclerViewHolder h = holders.get(key);
        if (h == null) {
            h = newHolder(holderClasses.get(type));
            holders.put(key, h);
        }
        h.convert(holder, item, position, isScrolling);
    }

    private RecyclerViewHolder newHolder(Class<? extends RecyclerViewHolder> cls) {
        for (Constructor<?> c : cls.getDeclaredConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            if (p.length == 1 && p[0].isInstance(this)) {
                try {
                    c.setAccessible(true);
                    return (RecyclerViewHolder) c.newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(cls + " has no constructor taking the adapter");
    }

    public RecyclerViewHolder getViewHolder(int viewType, String key) {
        Map<String, RecyclerViewHolder> holders = multiTypeViewHolders.get(viewType);
        return holders == null ? null : holders.get(key);
    }
}
