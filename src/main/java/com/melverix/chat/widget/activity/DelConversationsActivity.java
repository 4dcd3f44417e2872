/*
 * Lets the user tick conversations from a list handed over through the static pendingContacts
 * field, then posts the chosen contact ids on RxBus as a DeleteConversationEvent. A caller must
 * fill pendingContacts before this screen starts. initView takes that list and clears the field,
 * so each handoff is read once. DelMsgAdapter keeps the selected ids and reports their count back
 * through updateDeleteCount. The select-all box and the delete button both work on that same id
 * list.
 */
package com.melverix.chat.widget.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.chat.R;
import com.melverix.chat.adapter.DelMsgAdapter;
import com.melverix.chat.model.ContactInfo;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.event.DeleteConversationEvent;
import com.melverix.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.common.rxbus.RxBus;

public class DelConversationsActivity extends BaseMvpActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    public DelMsgAdapter adapter;
    public CheckBox selectAllBox;
    public TextView deleteButton;
    /**
     * Static handoff slot that outlives any instance; initView sets it to null right after reading
     * it so a stale list is not shown again.
     */
    public static ArrayList<ContactInfo> pendingContacts;

    @Override
    public int getLayout() {
        return R.layout.act_del_conversations;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ArrayList<ContactInfo> arrayList = pendingContacts;
        pendingContacts = null;
        // recentContacts 为空 = 没有更多数据
        if (arrayList == null || arrayList.isEmpty()) {
            ToastUtil.showToast("没有更多数据咯~");
            // With nothing to show, the screen closes at once, and the return stops the views
            // below from being wired on a finishing activity.
            finish();
            return;
        }
        ContactInfo first = arrayList.get(0);
        // Only the head entry is checked: a contact with id "1" in first position is dropped from
        // the selectable list, while one elsewhere stays.
        if (first != null && TextUtils.equals(first.getContactId(), "1")) {
            arrayList.remove(first);
        }

        findViewById(R.id.imgBack).setOnClickListener(this);
        selectAllBox = findViewById(R.id.cbAll);
        deleteButton = findViewById(R.id.tvDel);
        selectAllBox.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter calls back with the current selection size, so the button label tracks it;
        // for example, two ticked rows give 批量删除(2).
        adapter = new DelMsgAdapter(arrayList, selectedCount -> updateDeleteCount(selectedCount));
        recyclerView.setAdapter(adapter);
    }

    private void updateDeleteCount(int selectedCount) {
        deleteButton.setText("批量删除(" + selectedCount + ")");
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.cbAll) {
            if (selectAllBox.isChecked()) {
                // Adds each contact id once and skips ids already ticked, so repeated select-all
                // taps never duplicate ids.
                for (ContactInfo info : adapter.getData()) {
                    if (!adapter.selectedIds.contains(info.getContactId())) {
                        adapter.selectedIds.add(info.getContactId());
                    }
                }
            } else {
                adapter.selectedIds.clear();
            }
            adapter.notifyDataSetChanged();
            deleteButton.setText("批量删除(" + adapter.selectedIds.size() + ")");
        } else if (id == R.id.tvDel) {
            List<String> list = adapter.selectedIds;
            if (list.isEmpty()) {
                ToastUtil.showToast("请先选择删除项~");
                return;
            }
            // Posts the adapter's own selection list. Removing the conversations is left to RxBus
            // subscribers; this screen only confirms and closes.
            RxBus.getInstance().post(new DeleteConversationEvent(0, list));
            ToastUtil.showToast("删除成功~");
            finish();
        }
    }
}
