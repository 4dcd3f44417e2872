/*
 * Carries a cause and a numeric code, and getMessage returns the public message field rather than
 * the cause's text, so it stays null until someone assigns it.
 */
package com.melverix.common.http;

/**
 * 网络层错误：code 取 ExceptionHandler 的错误码或 HTTP 状态码，message 为给用户看的文字。
 */
public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
