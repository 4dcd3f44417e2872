// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): the account and token of an IM login.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    /**
     * The appKey and authType arguments are dropped here, while the SDK's LoginInfo keeps both.
     */
    public LoginInfo(String account, String token, String appKey, int authType) {
        this(account, token);
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
