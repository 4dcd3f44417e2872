// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): how notifications fold.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL, EXPAND, CONTACT
}
