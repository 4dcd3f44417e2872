// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): what a notification click carries.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    MESSAGE, JSON_ARR_STR
}
