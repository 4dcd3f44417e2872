/*
 * Holds response and error codes plus a nested object carrying its own code and body text.
 */
package com.melverix.common.entity;

public class CallbackExt {
    public CallbackExtDTO callbackExt;

    public int responseCode;

    public int errCode;


    public static class CallbackExtDTO {
        public int code;
        public String body;
    }
}
