// Stand-in for NetEase NERTC (audio/video engine, native, not on Maven Central): one user's network quality
// (0 unknown, 1 excellent ... 6 down).
package com.netease.lava.nertc.sdk.stats;

public class NERtcNetworkQualityInfo {
    public long userId;
    public int upStatus;
}
