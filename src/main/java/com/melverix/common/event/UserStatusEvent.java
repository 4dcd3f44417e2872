package com.melverix.common.event;

public class UserStatusEvent {

    public String status;//event  离线 listenerEvent 听筒

    /**
     * status is stored exactly as passed, with no check against the two known values.
     */
    public UserStatusEvent(String str) {
        status = str;
    }
}
