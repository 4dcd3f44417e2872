/*
 * Renders one selectable label chip per MineLabelInfoDto and styles it from is_select;
 * MineLabelAdapter owns the list and toggles the flag on taps.
 */
package com.melverix.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.Utils;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.MineLabelInfoDto;

public class MineLabelContentAdapter extends BaseQuickAdapter<MineLabelInfoDto, BaseViewHolder> {
    public MineLabelContentAdapter() {
        super(R.layout.item_mine_label_content);
    }

    @Override
    public void convert(BaseViewHolder holder, MineLabelInfoDto item) {
        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(item.name);
       // Only the value 1 counts as selected, giving the orange background with white text; any
       // other value gets the grey background and normal text colour.
       if (item.is_select == 1) {
            tvContent.setBackgroundResource(R.drawable.bg_orange_radius15);
            tvContent.setTextColor(Utils.getColor(R.color.white));
        } else {
            tvContent.setBackgroundResource(R.drawable.bg_gray_f5_radius15);
            tvContent.setTextColor(Utils.getColor(R.color.color_normal));
        }
    }
}
