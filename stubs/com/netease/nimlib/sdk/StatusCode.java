// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): the connection/login state.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(0), NET_BROKEN(1), CONNECTING(2), LOGINING(3), LOGINED(5), KICKOUT(6), KICK_BY_OTHER_CLIENT(7);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
