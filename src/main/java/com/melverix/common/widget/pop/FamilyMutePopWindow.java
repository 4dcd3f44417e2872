/*
 * Shows a bottom sheet that lists family mute options and reports the one the user taps. The
 * constructor sets bottom gravity, sets up the cancel button and list layout through initViews,
 * and allows dismissing on an outside touch. After that, setInactiveList must supply the options,
 * and it builds a fresh FamilyInactiveAdapter on each call. Tapping a row passes that row's
 * FamilyInactiveDto.type to the registered OnInactiveSelectListener, if there is one, and closes
 * the popup. Cancel closes it without a callback.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.entity.FamilyInactiveDto;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 家族静音选项
 */
public class FamilyMutePopWindow extends BaseBottomPop implements View.OnClickListener {

    /**
     * 选择静音选项的监听
     */
    public interface OnInactiveSelectListener {
        /**
         * 选择某项时的回调
         */
        void onSelect(int tag);
    }

    public final Context mContext;
    public RecyclerView recyclerView;
    public CompositeDisposable disposables;
    public OnInactiveSelectListener selectListener;

    public FamilyMutePopWindow(Context context) {
        super(context);
        this.mContext = context;
        setPopupGravity(Gravity.BOTTOM);
        initViews();
        setOutSideDismiss(true);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_clear_inactive);
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one. Passing null turns
     * callbacks off, but tapping a row still dismisses.
     */
    public void setOnInactiveSelectListener(OnInactiveSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 设置静音选项
     */
    public void setInactiveList(List<FamilyInactiveDto> list) {
        FamilyInactiveAdapter inactiveAdapter = new FamilyInactiveAdapter(list);
        recyclerView.setAdapter(inactiveAdapter);
        inactiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            onInactiveItemClick(inactiveAdapter, adapter, view, position);
        });
    }

    public final void initViews() {
        // The shared layout's title is hidden here, so only the list and the cancel button show.
        findViewById(R.id.cf_title).setVisibility(View.GONE);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        recyclerView = findViewById(R.id.rv_inactive);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);

        recyclerView.setLayoutManager(manager);

        disposables = new CompositeDisposable();
    }

    private void onInactiveItemClick(FamilyInactiveAdapter inactiveAdapter, BaseQuickAdapter adapter, View view, int position) {

        if (selectListener != null) {
            // The type is read from the clicked adapter's data by position, so the listener
            // receives the option's type, not its row index.
            selectListener.onSelect(inactiveAdapter.getData().get(position).type);
        }
        dismiss();

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after dispose makes a repeated onDestroy skip this block.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    public static class FamilyInactiveAdapter extends BaseQuickAdapter<FamilyInactiveDto, BaseViewHolder> {

        public FamilyInactiveAdapter(@Nullable List<FamilyInactiveDto> data) {
            super(R.layout.item_family_setting, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FamilyInactiveDto dto) {
            helper.setText(R.id.tv_content, dto.desc);
            // The divider is hidden only on the last row. With three options, positions 0 and 1
            // show it and position 2 hides it.
            helper.setVisible(R.id.view, helper.getLayoutPosition() != getData().size() - 1);
        }
    }

}
