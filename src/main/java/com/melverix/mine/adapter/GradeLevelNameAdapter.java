/*
 * Lists grade levels, binding each entry's image resource, title, level name and tip into one row.
 */
package com.melverix.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.GradeIntroduceInfo;

public class GradeLevelNameAdapter extends BaseQuickAdapter<GradeIntroduceInfo, BaseViewHolder> {
    public GradeLevelNameAdapter() {
        super(R.layout.item_grade_level_name);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GradeIntroduceInfo item) {
        // bg is used as a drawable resource id, not a url.
        helper.setImageResource(R.id.iv_image, item.bg);
        helper.setText(R.id.tv_name, item.title);
        helper.setText(R.id.tv_charm_level, item.level);
        helper.setText(R.id.tv_tip, item.tips);
    }
}
