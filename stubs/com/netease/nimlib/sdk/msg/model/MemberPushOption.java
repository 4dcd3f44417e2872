// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): forced push to named team members.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import java.util.List;

public class MemberPushOption implements Serializable {
    private List<String> forcePushList;
    private boolean isForcePush = true;
    private String forcePushContent;

    public void setForcePushList(List<String> forcePushList) {
        this.forcePushList = forcePushList;
    }

    public void setForcePush(boolean forcePush) {
        this.isForcePush = forcePush;
    }

    public void setForcePushContent(String forcePushContent) {
        this.forcePushContent = forcePushContent;
    }

    public List<String> getForcePushList() {
        return forcePushList;
    }

    public boolean isForcePush() {
        return isForcePush;
    }
}
