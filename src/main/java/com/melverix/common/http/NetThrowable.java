package com.melverix.common.http;

import httpclient.HttpCall;

/**
 * Carries the failed call along with its cause, so handlers can inspect it.
 */
public class NetThrowable extends Throwable{
    public final HttpCall call;

    public NetThrowable(Throwable throwable, HttpCall httpClientCall) {
        super(throwable);
        this.call = httpClientCall;
    }

    public HttpCall getCall() {
        return call;
    }
}
