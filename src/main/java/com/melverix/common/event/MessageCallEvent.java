/*
 * Wraps a message made locally, such as a call or gift message, for the chat page.
 */
package com.melverix.common.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 通话、礼物等本地产生的消息，交给聊天页显示；type 为 1 时不加入消息列表
 */
public class MessageCallEvent {

    public IMMessage message;
    public int type;

    /**
     * type stays 0 here, so the message is added to the list.
     */
    public MessageCallEvent(IMMessage message) {
        this.message = message;
    }

    public MessageCallEvent(IMMessage message, int type) {
        this.message = message;
        this.type = type;
    }
}
