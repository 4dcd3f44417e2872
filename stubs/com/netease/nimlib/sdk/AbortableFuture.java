// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): a pending request that can be dropped.
package com.netease.nimlib.sdk;

/**
 * No abort method in this stub, unlike the SDK's interface.
 */
public interface AbortableFuture<T> extends InvocationFuture<T> {
}
