/*
 * Takes the first message of an IM SDK query result, marks it failed, saves that status through
 * MsgService and updates the list panel entry keyed by the content's msg_id.
 */
package com.melverix.chat.uikit;

import com.melverix.common.entity.ChatTipsContent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class MessageFragment$FailedMessageCallbackAlt extends RequestCallbackWrapper<List<IMMessage>> {
    public final MessageFragment fragment;
    public final ChatTipsContent content;

    public MessageFragment$FailedMessageCallbackAlt(MessageFragment fragment, ChatTipsContent content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void onResult(int code, List<IMMessage> result, Throwable exception) {
        // A null or empty result does nothing, and code and exception are not read.
        if (result != null && result.size() > 0) {
            IMMessage msg = result.get(0);
            // Set before saving and updating, so both see the fail status.
            msg.setStatus(MsgStatusEnum.fail);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
            fragment.messageListPanel.updateMessage(content.msg_id, msg);
        }
    }
}
