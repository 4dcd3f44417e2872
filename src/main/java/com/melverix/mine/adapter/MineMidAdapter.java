/*
 * Lists configured entries as an icon plus a title, loading the icon URL through GlideUtils with
 * the application context; taps on R.id.root_view reach the owner as child clicks.
 */
package com.melverix.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.netease.nim.uikit.common.ConfigInfo;

public class MineMidAdapter extends BaseQuickAdapter<ConfigInfo.MineInfo, BaseViewHolder> {
    /**
     * Protected, so instances come from subclasses or this package.
     */
    protected MineMidAdapter() {
        super(0);
        // Registering root_view makes taps on it report through the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.root_view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ConfigInfo.MineInfo item) {
        ImageView imgIcon = holder.getView(R.id.img_icon);
        TextView tvName = holder.getView(R.id.tv_name);

        GlideUtils.loadRouteImage(BaseApplication.getInstance(), imgIcon, item.icon);

        tvName.setText(item.title);

        addChildClickViewIds(R.id.root_view);
    }
}
