// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): what happened in a call channel.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum SignallingEventType {
    /** the channel was closed */
    CLOSE,
    /** a member left */
    LEAVE,
    /** an account was invited */
    INVITE,
    /** the inviter took its invite back */
    CANCEL_INVITE,
    /** the invited account turned the invite down */
    REJECT,
    /** the invited account took the invite */
    ACCEPT
}
