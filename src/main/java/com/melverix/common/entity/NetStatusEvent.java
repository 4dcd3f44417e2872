package com.melverix.common.entity;

/**
 * 网络状态变化时通过 RxBus 发出；收到后重新读取网络是否可用。
 */
public class NetStatusEvent {
    public boolean isAvailable;

    public NetStatusEvent(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }
}
