/*
 * Lists grade levels with an image resource, a title and a tip, drawing a separator under every
 * row but the last.
 */
package com.melverix.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.GradeIntroduceInfo;

public class GradeIntroduceAdapter extends BaseQuickAdapter<GradeIntroduceInfo, BaseViewHolder> {
    public GradeIntroduceAdapter() {
        super(R.layout.item_grade_introduce);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GradeIntroduceInfo item) {
        helper.setImageResource(R.id.iv_image, item.bg);
        helper.setText(R.id.tv_name, item.title);
        helper.setText(R.id.tv_tip, item.tips);
        // Re-evaluated on each bind, so a row that ends up last hides its separator; with four
        // items, only position 3 hides it.
        helper.setVisible(R.id.view, getItemPosition(item) != getData().size() -1);
    }
}
