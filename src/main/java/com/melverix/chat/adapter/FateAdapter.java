/*
 * Backs a chat-style list of FateInfo items with one view type per class from ItemTypeRegistry,
 * all inflating nim_message_item, and decides which items show a time stamp. checkShowTime
 * compares an item with the last item that showed a time and records the answer in timeShownKeys.
 * That set is keyed by created_at, so items sharing a created_at share the flag.
 * updateShowTimeItem runs the check over a batch and can carry the last shown item into the next
 * batch through lastTimeItem.
 */
package com.melverix.chat.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.chat.model.FateInfo;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import viewholder.ItemTypeRegistry;
import viewholder.MultiItemType;

public class FateAdapter extends BaseMultiItemFetchLoadAdapter<FateInfo, BaseViewHolder> {
    public Map<Class<? extends MultiItemType>, Integer> typeIndexMap;
    public Set<Long> timeShownKeys;
    public Container container;
    public FateListener listener;
    public Map<String, Float> sizeCache;
    public LinearLayoutManager layoutManager;
    public int pendingCount = 0;
    public final float scaleFactor = 0.55f;
    public int selectedPosition = 0;
    public int lastPosition = -1;

    public FateAdapter(RecyclerView recyclerView, LinearLayoutManager layoutManager, List<FateInfo> data, Container container) {
        super(recyclerView, data);
        this.layoutManager = layoutManager;
        timeShownKeys = new HashSet<>();
        sizeCache = new HashMap<>();
        typeIndexMap = new HashMap<>();
        // View types are numbered from 1 in registry order; for example, a registry of two types
        // gives them 1 and 2. getViewType maps an item's resolved type back to its number through
        // typeIndexMap.
        int index = 0;
        for (Class<? extends MultiItemType> type : ItemTypeRegistry.getTypes()) {
            index++;
            addItemType(index, R.layout.nim_message_item, type);
            typeIndexMap.put(type, index);
        }
        this.container = container;
    }
    public void setListener(FateListener listener) {
        this.listener = listener;
    }

    public interface FateListener {

    }

    @Override
    public int getViewType(FateInfo data) {
        Class<? extends MultiItemType> type = ItemTypeRegistry.resolveType(data);
        return typeIndexMap.get(type);
    }

    public boolean isTimeShown(FateInfo data) {
        return timeShownKeys.contains(data.getCreated_at());
    }

    public final void setTimeShown(FateInfo data, boolean flag) {
        if (flag) {
            timeShownKeys.add(data.getCreated_at());
        } else {
            timeShownKeys.remove(data.getCreated_at());
        }
    }


    public final boolean checkShowTime(FateInfo current, FateInfo prev) {
        boolean needShow = false;
        if (prev == null) {
            setTimeShown(current, true);
            needShow = true;
        } else {
            // created_at is scaled by 1000 before it is compared with displayMsgTimeWithInterval.
            // For example, values 100 and 130 give a diff of 30000, which is hidden if the
            // interval is above 30000 and shown otherwise. A negative diff also lands in the
            // hidden branch whenever the interval is zero or more.
            long prevTime = prev.getCreated_at() * 1000;
            long curTime = current.getCreated_at() * 1000;
            long diff = curTime - prevTime;

            if (diff == 0) {
                setTimeShown(current, true);
                lastTimeItem = current;
                needShow = true;
            } else if (diff < NimUIKitImpl.getOptions().displayMsgTimeWithInterval) {
                // 间隔时间内的消息不显示时间
                setTimeShown(current, false);
                needShow = false;
            } else {
                setTimeShown(current, true);
                needShow = true;
            }
        }

        return needShow;
    }

    public FateInfo lastTimeItem;

    /**
     * prev is the last item that showed a time, not the item just before, so gaps are measured
     * from the last stamp. With an interval of 300000 and created_at values 0, 200 and 400, item 0
     * shows, 200 is hidden (diff 200000) and 400 shows (diff 400000 from item 0). needReset starts
     * from no previous item, so the first item always shows; checkLast stores the last shown item
     * for the next call.
     */
    public void updateShowTimeItem(List<FateInfo> items, boolean needReset, boolean checkLast) {
        FateInfo lastShowTimeItem = null;
        if (!needReset) {
            lastShowTimeItem = lastTimeItem;
        }

        for (FateInfo item : items) {
            if (checkShowTime(item, lastShowTimeItem)) {
                lastShowTimeItem = item;
            }
        }

        if (checkLast) {
            lastTimeItem = lastShowTimeItem;
        }
    }

    @Override
    public String getItemKey(FateInfo item) {
    return null;
}
}
