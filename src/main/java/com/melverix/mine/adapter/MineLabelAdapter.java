/*
 * Shows label categories, each with a title carrying a selected/limit count and a nested
 * flex-wrapped list of MineLabelContentAdapter chips. A chip tap toggles its is_select flag under
 * the category's limit, writes the new count back to item.select, refreshes the title and the
 * outer list, then notifies the OnLabelChangedListener.
 */
package com.melverix.mine.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.MineLabelDto;
import com.melverix.mine.entity.dto.MineLabelInfoDto;

import java.util.concurrent.atomic.AtomicReference;

public class MineLabelAdapter extends BaseQuickAdapter<MineLabelDto,BaseViewHolder> {

    public OnLabelChangedListener listener;

    public MineLabelAdapter() {
        super(R.layout.item_mine_label);
    }

    @Override
    public void convert(BaseViewHolder helper, MineLabelDto item) {
        // Keeps this holder from being reused for another position; each bind builds its own inner
        // adapter and click handler around this helper and item.
        helper.setIsRecyclable(false);
        // Held in an AtomicReference so the click lambda can replace it; concatenation prints it
        // through toString, e.g. title "Hobbies" with 2 of 5 selected gives "Hobbies (2/5)".
        AtomicReference<String> limit_select = new AtomicReference<>(" (" + item.select + "/" + item.limit + ")");
        helper.setText(R.id.tv_title, item.title + limit_select);
        RecyclerView rv_label = helper.findView(R.id.rv_label);
        // Row direction with items packed and aligned at the start, so chips flow left to right
        // and wrap onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), 0);
        flexboxLayoutManager.setJustifyContent(0);
        flexboxLayoutManager.setAlignItems(0);

        if (rv_label != null) {
            rv_label.setLayoutManager(flexboxLayoutManager);
            MineLabelContentAdapter adapter = new MineLabelContentAdapter();
            adapter.setList(item.list);
            rv_label.setAdapter(adapter);

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // Recounts the selected chips from the data on every tap instead of relying on
                // item.select.
                int count = 0;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).is_select == 1) {
                        count++;
                    }
                }
                MineLabelInfoDto mineLabelinfoDto = adapter.getData().get(position);
                // Deselecting is always allowed; selecting is refused once the count reaches
                // item.limit, e.g. with limit 3 and 3 selected the tap returns without any change
                // or notification.
                if (mineLabelinfoDto.is_select == 1) {

                   mineLabelinfoDto.setIs_select(0);
                   adapter.setData(position, mineLabelinfoDto);
                    count--;
                } else {
                    // Ignore the click once the selection limit is reached
                    if (count >= item.limit) {
                        return;
                    }
                    count++;
                   mineLabelinfoDto.setIs_select(1);
                   adapter.setData(position, mineLabelinfoDto);
                }
                limit_select.set(" (" + count + "/" + item.limit + ")");
                item.select = count;
                helper.setText(R.id.tv_title, item.title + limit_select);
                // Rebinds all category rows, which rebuilds each inner adapter from item.list with
                // the updated flags.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onLabelChanged();
                }
            });
        }
    }


    public void setOnLabelChangedListener(OnLabelChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Called after every accepted chip toggle, never for a tap refused by the limit.
     */
    public interface OnLabelChangedListener {
        void onLabelChanged();
    }
}
