// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): a user's public card.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
