/*
 * Bottom menu for a long-pressed conversation. It either toggles the conversation's stick-top
 * state in StickTopCache, or deletes its recent-contact entry and chat history through the NIM
 * MsgService. Either action reports a code to the optional OperationListener (0 for stick-top, 1
 * for delete) and then closes the menu, so that the list can refresh.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melverix.chat.R;
import com.melverix.chat.model.ContactInfo;
import com.melverix.common.widget.pop.BaseBottomPop;
import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

/**
 * 长按会话的操作：置顶 / 取消置顶（0）、删除会话和聊天记录（1），做完告诉列表。
 */
public class MessageOperationPopWindow extends BaseBottomPop {

    public interface OperationListener {
        void onOperation(int action);
    }

    public final ContactInfo contact;
    public OperationListener listener;

    public MessageOperationPopWindow(Context context, ContactInfo contact) {
        super(context);
        this.contact = contact;
        TextView stickTop = findViewById(R.id.tv_stick_top);
        // The label is set once when the menu opens, so it shows the stick-top state at that
        // moment.
        stickTop.setText(StickTopCache.isStickTop(contact) ? "取消置顶" : "置顶");
        stickTop.setOnClickListener(this::onStickTop);
        findViewById(R.id.tv_delete).setOnClickListener(this::onDelete);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_message_operation);
    }

    public MessageOperationPopWindow setOperationListener(OperationListener listener) {
        this.listener = listener;
        return this;
    }

    private void onStickTop(View view) {
        // Writes the opposite of the current state, so a pinned chat becomes unpinned and the
        // reverse.
        StickTopCache.recordStickTop(new StickTopSessionInfo(contact.getContactId(), contact.getSessionType()),
                !StickTopCache.isStickTop(contact));
        report(0);
    }

    private void onDelete(View view) {
        MsgService msgService = NIMClient.getService(MsgService.class);
        RecentContact recent = msgService.queryRecentContact(contact.getContactId(), contact.getSessionType());
        // The recent entry is deleted only if one exists, but the chat history is cleared either
        // way.
        if (recent != null) {
            msgService.deleteRecentContact(recent);
        }
        msgService.clearChattingHistory(contact.getContactId(), contact.getSessionType());
        report(1);
    }

    private void report(int action) {
        // The listener is optional; without one the menu only closes.
        if (listener != null) {
            listener.onOperation(action);
        }
        dismiss();
    }
}
