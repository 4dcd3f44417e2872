// Stand-in for NetEase Yidun HTProtect (anti-cheat device service, native, not on Maven Central). Plain stand-in: the
// protection engine does not run here, so a token request answers on the main thread that no token was obtained
// (code SEND_TOKEN_FAILED, empty token).
package com.netease.htprotect;

import android.os.Handler;
import android.os.Looper;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;

public class HTProtect {
    public static void getTokenAsync(int timeoutMs, String businessId, GetTokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new AntiCheatResult(AntiCheatResult.SEND_TOKEN_FAILED, "")));
    }
}
