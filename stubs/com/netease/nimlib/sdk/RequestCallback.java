// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): result of a request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
