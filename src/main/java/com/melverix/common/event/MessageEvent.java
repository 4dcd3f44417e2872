/*
 * Event wrapping a list of MessageInfo items; the constructor stores the list reference as passed.
 */
package com.melverix.common.event;

import com.melverix.common.entity.MessageInfo;

import java.util.List;

public class MessageEvent {
    public List<MessageInfo> messageInfoList;

    public MessageEvent(List<MessageInfo> messageInfoList) {
        this.messageInfoList = messageInfoList;
    }
}
