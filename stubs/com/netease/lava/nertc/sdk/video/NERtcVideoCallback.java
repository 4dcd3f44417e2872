// Stand-in for NetEase NERTC (audio/video engine, native, not on Maven Central): gets each captured frame before it is
// sent; true = the frame was changed. No camera runs here, so it is never called.
package com.netease.lava.nertc.sdk.video;

public interface NERtcVideoCallback {
    boolean onVideoCallback(NERtcVideoFrame frame);
}
