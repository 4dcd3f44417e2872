/*
 * Binds the more-functions list: each item's text and image, a new marker shown only when show_new
 * is true, and the row's gravity, which switches between two fixed values depending on show_new.
 */
package com.melverix.chat.adapter;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.MoreFunDto;

public class MoreFunAdapter extends BaseQuickAdapter<MoreFunDto, BaseViewHolder> {

    public MoreFunAdapter() {
        super(R.layout.item_more_fun);
    }
    @Override
    public void convert(BaseViewHolder helper, MoreFunDto item) {
        ConstraintLayout more_root = helper.getView(R.id.more_root);
        // The cast assumes more_root sits inside a LinearLayout; any other parent throws
        // ClassCastException. The params are set back so that the new gravity takes effect.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) more_root.getLayoutParams();
        layoutParams.gravity = item.show_new ? 8388613 : 17;
        more_root.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_more, item.content);
        helper.setImageResource(R.id.iv_pic,item.bg);
        helper.setGone(R.id.show_new, !item.show_new);
        // the mode icon is shown only for the item with id 5
        helper.setVisible(R.id.iv_mode, item.id == 5);
    }

}
