/*
 * Wraps a failure cause together with the OkHttp Call it came from, so error handlers can reach
 * the original request.
 */
package com.melverix.common.http;

import okhttp3.Call;

public class NetThrowable extends Throwable{
    public final Call call;

    public NetThrowable(Throwable throwable, Call httpClientCall) {
        super(throwable);
        this.call = httpClientCall;
    }

    public Call getCall() {
        return call;
    }
}
