/*
 * Event carrying a single unread count set at construction.
 */
package com.melverix.common.event;

public class UnReadIntimacyMessageEvent {

    public int num;//会话未读

    public UnReadIntimacyMessageEvent(int num) {
        this.num = num;
    }
}
