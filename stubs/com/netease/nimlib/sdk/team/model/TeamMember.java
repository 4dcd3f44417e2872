// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): an account's membership of a team.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    String getAccount();

    boolean isInTeam();
}
