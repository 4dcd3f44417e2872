/*
 * Shows the title and value pairs of a user's basic profile. In mode 1, a value whose title
 * contains the app name gets a leading icon.
 */
package com.melverix.mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.Utils;
import com.melverix.mine.R;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

public class BaseUserInfoAdapter extends BaseQuickAdapter<UserInfo.BaseInfo, BaseViewHolder> {
    /**
     * Read on each bind, so changing it takes effect when rows are next rebound.
     */
    public int mode;

    public BaseUserInfoAdapter(@Nullable List<UserInfo.BaseInfo> data, int mode) {
        super(R.layout.item_base_info, data);
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserInfo.BaseInfo item) {
        helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_value, item.value);
        TextView value = helper.getView(R.id.tv_value);
        // The else branch clears the drawable so a recycled row that showed the icon does not keep
        // it. The title must be non-null for contains.
        if (mode == 1 && item.title.contains(AppUtils.getAPPName())) {
            value.setCompoundDrawablesWithIntrinsicBounds(Utils.getDrawable(R.drawable.min_name_img_left), null, null, null);
        } else {
            value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
