// Part of the NetEase NIM IM SDK stand-in: a request already carried out; its outcome reaches the callback on the
// main thread, as the SDK's callbacks do.
package com.netease.nimlib.sdk.server;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

class Done<T> implements AbortableFuture<T> {
    private final int code;
    private final T value;
    private final Throwable exception;

    Done(int code, T value, Throwable exception) {
        this.code = code;
        this.value = value;
        this.exception = exception;
    }

    static <T> Done<T> ok(T value) {
        return new Done<>(ResponseCode.RES_SUCCESS, value, null);
    }

    static <T> Done<T> failed(int code) {
        return new Done<>(code, null, null);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        NimServer.get().post(() -> {
            if (exception != null) {
                callback.onException(exception);
            } else if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(value);
            } else {
                callback.onFailed(code);
            }
        });
    }
}
