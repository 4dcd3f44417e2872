// Stand-in for NetEase Yidun HTProtect (anti-cheat device service, native, not on Maven Central): a token request's
// outcome.
package com.netease.htprotect.result;

public class AntiCheatResult {
    public static final int OK = 200;
    public static final int SEND_TOKEN_FAILED = 201;

    public int code;
    public String token;

    public AntiCheatResult(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
