/*
 * Unread counts event; the one-argument constructor leaves the stranger count at 0.
 */
package com.melverix.common.event;

public class UnReadCollect {

    public int num;//会话未读

    public int personNum = 0;//陌生人会话未读

    public UnReadCollect(int num) {
        this.num = num;
    }

    public UnReadCollect(int num, int personNum) {
        this.num = num;
        this.personNum = personNum;
    }
}
