// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): a team (the app's family group).
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    boolean isMyTeam();
}
