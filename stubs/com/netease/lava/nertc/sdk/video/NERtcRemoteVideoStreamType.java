// Stand-in for NetEase NERTC (audio/video engine, native, not on Maven Central): which of a peer's video streams.
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh,
    kNERtcRemoteVideoStreamTypeLow
}
