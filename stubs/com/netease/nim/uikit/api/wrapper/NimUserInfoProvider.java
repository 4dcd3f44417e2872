// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): user cards for the IM SDK (notifications), read from the IM server's cache.
package com.netease.nim.uikit.api.wrapper;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class NimUserInfoProvider implements UserInfoProvider {
    private final Context context;
    private final String channel;
    private final int defaultAvatarResId;

    public NimUserInfoProvider(Context context, String channel, int defaultAvatarResId) {
        this.context = context;
        this.channel = channel;
        this.defaultAvatarResId = defaultAvatarResId;
    }

    @Override
    public UserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }
}
