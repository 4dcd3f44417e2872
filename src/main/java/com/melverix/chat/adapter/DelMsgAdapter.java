/*
 * Reuses the message row binding of MessageAdapter with the layout_del_msgs layout and mode 0, and
 * adds a checkbox. The checkbox state is kept by contact id in selectedIds rather than on the row
 * view, so it survives row recycling. Every click updates that list and reports its size to the
 * SelectionListener.
 */
package com.melverix.chat.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.model.ContactInfo;

import java.util.ArrayList;
import java.util.List;

public class DelMsgAdapter extends MessageAdapter {
    public final List<String> selectedIds = new ArrayList<>();
    public DelMsgAdapter(@Nullable List<ContactInfo> data , SelectionListener listener) {
        super(data,0,R.layout.layout_del_msgs);
        this.listener =   listener;
    }
    public SelectionListener listener;

    public interface SelectionListener{
        void onSelectionChanged( int count);
    }

    /**
     * This runs after the click has already toggled the box, so isChecked is the new state. The
     * contains check keeps each id in the list at most once.
     */
    private void onItemCheck(CheckBox cbChild, ContactInfo contactInfo, View view) {
        if (!cbChild.isChecked()) {
            selectedIds.remove(contactInfo.getContactId());
        } else {
            if (!selectedIds.contains(contactInfo.getContactId())) {
                selectedIds.add(contactInfo.getContactId());
            }
        }
        if (listener != null){
            listener.onSelectionChanged(selectedIds.size());
        }
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactInfo item) {
        super.convert(helper, item);
        final CheckBox cbChild = helper.getView(R.id.cbChild);
        cbChild.setChecked(selectedIds.contains(item.getContactId()));
        final DelMsgAdapter self = this;
        // A click listener is used instead of a checked-change listener, so the setChecked call
        // above on a recycled row does not alter the selection.
        cbChild.setOnClickListener((View view) -> self.onItemCheck(cbChild, item, view));

    }
}
