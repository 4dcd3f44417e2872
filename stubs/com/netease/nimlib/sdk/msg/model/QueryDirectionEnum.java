// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): direction of a history query from its anchor.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
