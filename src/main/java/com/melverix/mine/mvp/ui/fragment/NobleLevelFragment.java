/*
 * Shows noble privileges in a three-column grid and reports taps to other screens over RxBus. The
 * data is a Serializable list passed in the arguments, and the fragment has no presenter.
 */
package com.melverix.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BasePresenter;
import com.melverix.mine.R;
import com.melverix.mine.adapter.NoblePrivilegeItemAdapter;
import com.melverix.mine.databinding.FraNobleLevelBinding;
import com.melverix.mine.entity.NobleItemClickEvent;
import com.melverix.mine.entity.dto.NoblePrivilegeDto;

import java.util.ArrayList;

import app.common.rxbus.RxBus;

/**
 * @description: 贵族权益
 */

public class NobleLevelFragment extends BaseMvpFragment implements OnItemClickListener {

    public ArrayList<NoblePrivilegeDto> noblePrivileges;

    @Override
    public int getLayout() {
        // Returns no layout id, because the layout resource comes from getBindLayout.
        return 0;
    }

    @Override
    public int getBindLayout() {
        return R.layout.fra_noble_level;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        FraNobleLevelBinding binding = (FraNobleLevelBinding) getBind();
        final Bundle args = getArguments();
        if (args != null) {
            // The list is read under "extra_all_data". Without arguments it stays null and is
            // still passed to the adapter.
            noblePrivileges = (ArrayList<NoblePrivilegeDto>) args.getSerializable("extra_all_data");
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final BaseQuickAdapter<NoblePrivilegeDto, BaseViewHolder> adapter = new NoblePrivilegeItemAdapter(noblePrivileges);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the tapped position is posted, so a subscriber must match it against the same list
        // order.
        RxBus.getInstance().post(new NobleItemClickEvent(position));
    }
}
