/*
 * Event carrying one int, the clicked position, set once by the constructor.
 */
package com.melverix.mine.entity;

/**
 * 贵族特权列表中点击的位置
 */
public class NobleItemClickEvent {

    public int position;

    public NobleItemClickEvent(int position) {
        this.position = position;
    }
}
