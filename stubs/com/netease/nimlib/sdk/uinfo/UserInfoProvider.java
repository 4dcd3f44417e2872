// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): the app's source of user names and avatars.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {
    UserInfo getUserInfo(String account);
}
