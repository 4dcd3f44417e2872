// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): a call channel with its members.
package com.netease.nimlib.sdk.avsignalling.model;

import java.util.ArrayList;
import java.util.List;

public class ChannelFullInfo extends ChannelBaseInfo {
    private final List<MemberInfo> members;

    public ChannelFullInfo(ChannelBaseInfo base, List<MemberInfo> members) {
        super(base.getChannelId(), base.getChannelName(), base.getType(), base.getCreatorAccountId());
        this.members = new ArrayList<>(members);
    }

    public List<MemberInfo> getMembers() {
        return members;
    }
}
