/*
 * Shows account-cancellation notes, each row showing an entry's title as its content and the
 * entry's text as its tip line.
 */
package com.melverix.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.mine.R;
import com.netease.nim.uikit.common.ConfigInfo;

public class CancellationAdapter extends BaseQuickAdapter<ConfigInfo.ListCast, BaseViewHolder> {
    public CancellationAdapter() {
        super(R.layout.item_cancellation);
    }

    @Override
    public void convert(BaseViewHolder helper, ConfigInfo.ListCast item) {
        helper.setText(R.id.tv_content, item.title);
        helper.setText(R.id.tv_tip, item.text);
    }
};
