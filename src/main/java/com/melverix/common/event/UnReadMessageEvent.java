/*
 * Carries the unread message count.
 */
package com.melverix.common.event;

/**
 * 未读消息数
 */
public class UnReadMessageEvent {

    public int num;

    public UnReadMessageEvent(int num) {
        this.num = num;
    }
}
