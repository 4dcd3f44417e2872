// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): a user's IM card as the server keeps it.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

public interface NimUserInfo extends UserInfo {
    GenderEnum getGenderEnum();

    String getBirthday();

    String getExtension();
}
