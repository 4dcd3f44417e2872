/*
 * Event wrapping a batch of chat room messages, stored as given.
 */
package com.melverix.common.event;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public class ChatEvent {
    public List<ChatRoomMessage> messages;

    public ChatEvent(List<ChatRoomMessage> m) {
        messages = m;
    }
}
