/*
 * Event carrying a coin amount as a string rather than a number.
 */
package com.melverix.common.event;

public class KeyBordEvent {
    public String num;//抖币数目

    public KeyBordEvent(String num) {
        this.num = num;
    }
}
