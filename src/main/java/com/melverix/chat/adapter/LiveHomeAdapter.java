/*
 * Lists live rooms, binding only each room's room_name into the tv_content text of item_live_home
 * rows.
 */
package com.melverix.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.LiveHomeListDto;

public class LiveHomeAdapter extends BaseQuickAdapter<LiveHomeListDto, BaseViewHolder> {

    public LiveHomeAdapter() {
        super(R.layout.item_live_home);
    }
    @Override
    public void convert(BaseViewHolder helper, LiveHomeListDto item) {
        helper.setText(R.id.tv_content, item.room_name);
    }

}
