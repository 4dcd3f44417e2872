/*
 * Lists every available label as a wrapping chip and lets the user toggle which ones are chosen.
 * Chosen labels are red and the rest gray. The chosen list and the listener are passed in by
 * reference through newInstance, not through the Bundle, so the caller's list changes directly and
 * the listener hears each add or remove. A type 1108 CommonEvent redraws every chip, which picks
 * up changes other screens made to the shared list.
 */
package com.melverix.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.utils.ToastUtil;
import com.melverix.mine.R;
import com.melverix.mine.databinding.FragmentSelectLabelBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.rxbus.RxBus;

/**
 * @description: 兴趣标签设置
 */

public class SelectLabelFragment extends BaseMvpFragment {

    public List<String> labels;
    public OnLabelChangeListener listener;
    public String tabType;
    /**
     * A single space-separated string of every label that can be offered.
     */
    public String allLabels;
    public BaseQuickAdapter<String, BaseViewHolder> adapter;
    public FragmentSelectLabelBinding binding;

    public static SelectLabelFragment newInstance(String tabType, List<String> labels, String all, OnLabelChangeListener listener) {
        Bundle args = new Bundle();
        args.putString("tabType", tabType);
        args.putString("all", all);
        SelectLabelFragment fragment = new SelectLabelFragment();
        // Held only as plain fields, not in the Bundle, so they are lost if the system recreates
        // the fragment from its arguments.
        fragment.labels = labels;
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        binding = (FragmentSelectLabelBinding) getBind();

        final Bundle args = getArguments();
        if (args == null) {
            return;
        }
        tabType = args.getString("tabType");
        allLabels = args.getString("all");
        // Returns early with no adapter, so refreshAdapter does nothing afterwards.
        if (TextUtils.isEmpty(tabType) || TextUtils.isEmpty(allLabels)) {
            return;
        }
        if (labels == null) {
            // Falls back to an empty selection when the caller passed none.
            labels = new ArrayList<>();
        }
        // Splits on single spaces, so "a b c" gives three chips; two spaces in a row produce an
        // empty chip.
        final List<String> allLabelsList = Arrays.asList(allLabels.split(" "));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_sel_laybel) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, String item) {
                // The position is captured when the chip is bound and is reused by toggleLabel to
                // redraw only that chip.
                final int pos = getItemPosition(item);
                TextView tvName = holder.getView(R.id.tvName);
                View llGroup = holder.getView(R.id.llGroup);
                tvName.setText(item);
                llGroup.setBackgroundResource(labels.contains(item) ? R.drawable.bg_red_radius_30 : R.drawable.bg_gray_radius_30);
                llGroup.setOnClickListener(v -> toggleLabel(item, pos, v));
            }

            private void toggleLabel(String item, int pos, View v) {
                if (labels.contains(item)) {
                    labels.remove(item);
                    if (listener != null) {
                        listener.onLabelChanged(false, item);
                    }
                } else {
                    // The limit is 10 for "label" and 20 for "hobby", and any other tabType has no
                    // limit. For example, with tabType "label" and 10 chosen, an eleventh tap only
                    // shows the toast; with 9 chosen, it adds the label and reaches 10. Removing a
                    // label is never blocked.
                    if ((TextUtils.equals("label", tabType) && labels.size() >= 10) || (TextUtils.equals("hobby", tabType) && labels.size() >= 20)) {
                        ToastUtil.showToast("选择已达上限~");
                        return;
                    }
                    labels.add(item);
                    if (listener != null) {
                        listener.onLabelChanged(true, item);
                    }
                }
                // Redraws only the tapped chip so its background matches the new state.
                adapter.notifyItemChanged(pos);
            }
        };
        binding.recyclerView.setLayoutManager(new FlexboxLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(allLabelsList);
        subscribeEvents();
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_select_label;
    }

    @Override
    public void initData() {
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    public final void subscribeEvents() {
        mCompositeDisposable.add(RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> onLabelEvent(event)));
    }

    private void onLabelEvent(CommonEvent event) throws Exception {
        if (event.type == 1108) {
            refreshAdapter();
        }
    }

    public interface OnLabelChangeListener {
        /**
         * Called with true when a label is added and false when it is removed.
         */
        void onLabelChanged(boolean add, String addLabel);
    }

    public final void refreshAdapter() {
        if (adapter != null) {
            // A full redraw, because the shared labels list may have changed in many places at
            // once.
            adapter.notifyDataSetChanged();
        }
    }
}
