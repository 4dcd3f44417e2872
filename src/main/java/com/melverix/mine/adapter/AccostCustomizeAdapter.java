/*
 * Shows text entries whose checkbox and edit icon appear only in edit mode, and collects the ids
 * of checked entries in one shared list. Binding a row sets its checkbox from that list. The
 * checkbox listener then adds or removes the row's id as the user toggles it. resetList swaps in
 * new data and empties the selection, so ids from the old list do not carry over.
 */
package com.melverix.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.entity.AccostSettingListBean;

import java.util.ArrayList;
import java.util.List;

public class AccostCustomizeAdapter extends BaseQuickAdapter<AccostSettingListBean, BaseViewHolder> {
    public boolean editMode;
    /**
     * Ids of checked rows in the order they were checked; getSelectedIds hands out this same list
     * rather than a copy.
     */
    public List<Integer> selectedIds = new ArrayList<>();

    public AccostCustomizeAdapter(boolean editMode) {
        super(R.layout.item_accost_customize);
        this.editMode = editMode;
    }

    /**
     * Unchecking removes only the first occurrence of the id; checking appends the id without a
     * duplicate check.
     */
    private void onItemChecked(AccostSettingListBean model, CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            for (int i = 0; i < selectedIds.size(); i++) {
                int selectedId = selectedIds.get(i);
                if (selectedId == model.id) {
                    selectedIds.remove(i);
                    break;
                }
            }
        } else {
            selectedIds.add(model.id);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AccostSettingListBean item) {
        CheckBox checkbox = helper.getView(R.id.checkbox);
        TextView content = helper.getView(R.id.content);
        ImageView editor = helper.getView(R.id.editor);
        content.setText(item.text);
        // The previous listener is detached before the box is set to this item's state, so the
        // change is never reported for any item.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(selectedIds.contains(item.id));
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(item, buttonView, isChecked));

        checkbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        editor.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // In edit mode, rows whose is_show is 0 keep their space but hide the checkbox and edit
        // icon.
        if (editMode && item.is_show == 0) {
            editor.setVisibility(View.INVISIBLE);
            checkbox.setVisibility(View.INVISIBLE);
        }
        helper.setGone(R.id.tv_under_review, item.is_show == 1);
    }

    public List<Integer> getSelectedIds() {
        return selectedIds;
    }

    public void resetList(List<AccostSettingListBean> list) {
        selectedIds.clear();
        setList(list);
    }
}
