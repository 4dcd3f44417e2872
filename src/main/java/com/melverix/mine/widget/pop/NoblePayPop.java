package com.melverix.mine.widget.pop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melverix.common.widget.pop.BaseBottomPop;
import com.melverix.mine.R;
import com.melverix.mine.adapter.NoblePriceAdapter;
import com.melverix.mine.databinding.PopNoblepaypopBinding;
import com.melverix.mine.entity.NobleBean;

public class NoblePayPop extends BaseBottomPop implements OnItemClickListener {
    public PopNoblepaypopBinding binding;
    public NoblePriceAdapter adapter;
    /**
     * Starts at 0, so the first row counts as selected: tapping it returns early and payId stays 0
     * until another row is chosen.
     */
    public int selectedPosition;
    public int payId;

    @Override
    public View buildContentView() {
        View view = inflate(R.layout.pop_noblepaypop);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (selectedPosition == position) {
            return;
        }
        final int itemCount = this.adapter.getItemCount();
        // Only the tapped row and the previously selected row are rebound; for example, with 1
        // selected, tapping 3 clears row 1 and marks row 3.
        for (int i = 0; i < itemCount; i++) {
            NobleBean.PriceDTO bean = this.adapter.getItem(i);
            if (position == i || selectedPosition == i) {
                bean.setSelTemp(position == i);
                this.adapter.setData(i, bean);
            }
        }
        this.selectedPosition = position;
        payId = this.adapter.getItem(position).pay_id;
    }

    protected NoblePayPop() {
        super(null);
    }
}
