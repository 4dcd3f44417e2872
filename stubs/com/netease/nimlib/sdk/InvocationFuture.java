// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): the pending result of a request.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
