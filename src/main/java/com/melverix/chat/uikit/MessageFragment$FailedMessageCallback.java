/*
 * Callback for an IM SDK message query that turns its reply into a failed send, both in the SDK's
 * stored record and in the fragment's message list panel.
 */
package com.melverix.chat.uikit;

import com.melverix.common.entity.ChatTipsContent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Marks the first returned message as failed, saves that status and updates it in the message list.
 */
public class MessageFragment$FailedMessageCallback extends RequestCallbackWrapper<List<IMMessage>> {
    public final MessageFragment fragment;
    public final ChatTipsContent chatTipsContent;

    public MessageFragment$FailedMessageCallback(MessageFragment fragment, ChatTipsContent chatTipsContent) {
        this.fragment = fragment;
        this.chatTipsContent = chatTipsContent;
    }

    @Override
    public void onResult(int code, List<IMMessage> result, Throwable exception) {
        // A null or empty result changes nothing, and code and exception are never read; with
        // several messages, only index 0 is touched.
        if (result != null && result.size() > 0) {
            IMMessage message = result.get(0);
            // The status is set first so that the saved record and the panel both carry fail.
            message.setStatus(MsgStatusEnum.fail);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            // The panel entry is keyed by the tip content's msg_id, not by anything read from the
            // returned message.
            fragment.messageListPanel.updateMessage(chatTipsContent.msg_id, message);
        }
    }
}
