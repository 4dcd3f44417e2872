// Stand-in for NetEase Yidun HTProtect (anti-cheat device service, native, not on Maven Central): receives a token.
package com.netease.htprotect.callback;

import com.netease.htprotect.result.AntiCheatResult;

public interface GetTokenCallback {
    void onResult(AntiCheatResult result);
}
