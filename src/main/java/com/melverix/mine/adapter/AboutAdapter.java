/*
 * Binds each configuration entry's title into an about-screen row. It hides the row's bottom
 * divider on the last row, found by comparing the holder's layout position with the data size.
 */
package com.melverix.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.mine.R;
import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

public class AboutAdapter extends BaseQuickAdapter<ConfigInfo.MineInfo, BaseViewHolder> {

    public AboutAdapter(@Nullable List<ConfigInfo.MineInfo> data) {
        super(R.layout.item_about, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ConfigInfo.MineInfo item) {
       helper.setText(R.id.tv_name, item.title);
        View view1 = helper.getView(R.id.view1);
        // With three entries, only the row at position 2 hides its divider.
        if (helper.getLayoutPosition() == (getData().size() -1)){
            view1.setVisibility(View.GONE);
        }
    }
}
