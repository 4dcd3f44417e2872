/*
 * Lists cancellation reasons as single-choice checkboxes, checking only the row whose index equals
 * selectedPosition.
 */
package com.melverix.mine.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.LogoutStatusDto;

public class CancellationFeedAdapter extends BaseQuickAdapter<LogoutStatusDto.Option, BaseViewHolder> {
    /**
     * -1 leaves every box unchecked. setSelectedPosition rebinds all rows, so the previous choice
     * is cleared.
     */
    public int selectedPosition = -1;

    public CancellationFeedAdapter() {
        super(R.layout.item_cancellation_feed);
    }

    @Override
    public void convert(BaseViewHolder helper, LogoutStatusDto.Option item) {
        CheckBox checkBox = helper.findView(R.id.checkbox);
        helper.setText(R.id.tv_content, item.value);
        if(checkBox != null){
            // getItemPosition maps the item back to its index in the data so it can be compared
            // with the selection.
            checkBox.setChecked(selectedPosition == getItemPosition(item));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
