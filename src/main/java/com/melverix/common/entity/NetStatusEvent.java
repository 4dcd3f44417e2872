/*
 * Posted when network availability changes.
 */
package com.melverix.common.entity;

/**
 * 网络状态变化
 */
public class NetStatusEvent {

    public boolean available;

    public NetStatusEvent(boolean available) {
        this.available = available;
    }
}
