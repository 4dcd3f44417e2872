/*
 * Shows a list of description strings, each with the {app_name} placeholder replaced by the app's
 * name and then rendered as HTML into the desc text view.
 */
package com.melverix.chat.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.common.utils.AppUtils;

public class FamilyBoxDescAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    protected FamilyBoxDescAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        TextView desc = helper.getView(R.id.desc);
        desc.setText(Html.fromHtml(item.replace("{app_name}", AppUtils.getAPPName())));
    }
}
