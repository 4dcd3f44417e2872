// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): sent or received.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
