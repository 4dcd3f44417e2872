/*
 * Outer list adapter in which each row is a three-column grid, and each row's data is a list of
 * privilege DTOs handed to a new NoblePrivilegeItemAdapter. Taps in an inner grid are not handled
 * here; they are posted on RxBus as a NobleItemClickEvent that carries the tapped cell's position.
 */
package com.melverix.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.entity.NobleItemClickEvent;
import com.melverix.mine.entity.dto.NoblePrivilegeDto;

import java.util.List;

import app.common.rxbus.RxBus;

public class NoblePrivilegeAdapter extends BaseQuickAdapter<List<NoblePrivilegeDto>, BaseViewHolder> {

    public NoblePrivilegeAdapter() {
        super(R.layout.item_noble);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, List<NoblePrivilegeDto> data) {
        RecyclerView recyclerView = helper.getView(R.id.recy);
        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous row's grid data.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter mAdapter = new NoblePrivilegeItemAdapter(data);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the position inside the inner grid is sent, so the event does not say which
                // outer row the tap came from.
                RxBus.getInstance().post(new NobleItemClickEvent(position));
            }
        });
    }
}
