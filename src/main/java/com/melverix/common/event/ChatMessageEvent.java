/*
 * Event carrying only an update type; the constructor replaces the default of 1.
 */
package com.melverix.common.event;

public class ChatMessageEvent {

    public int type = 1;//1:更新消息 2：更新消息未读数目


    public ChatMessageEvent(int type) {
        this.type = type;
    }
}
