/*
 * Binds each label string into item_label and colours it from LabelColors, calling nextLabelColor
 * on every bind when labelStyle is 2 and using the default pair otherwise.
 */
package com.melverix.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.mine.R;

import app.login.LabelColors;

public class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int labelStyle;

    public LabelAdapter(int labelStyle) {
        super(R.layout.item_label);
        this.labelStyle = labelStyle;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tv_label = helper.getView(R.id.tv_label);
        tv_label.setText(item);

        // The pair holds the text colour at index 0 and a background drawable resource at index 1.
        int[] resId;
        if (labelStyle == 2) {
            resId = LabelColors.nextLabelColor();
        } else {
            resId = LabelColors.defaultLabelColor();
        }
        tv_label.setTextColor(resId[0]);
        tv_label.setBackgroundResource(resId[1]);
    }
}
