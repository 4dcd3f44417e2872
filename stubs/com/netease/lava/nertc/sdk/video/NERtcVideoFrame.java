// Stand-in for NetEase NERTC (audio/video engine, native, not on Maven Central): one captured video frame.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoFrame {
    public enum Format {
        I420, NV21, TEXTURE_OES, TEXTURE_RGB
    }

    public byte[] data;
    public int width;
    public int height;
    public int rotation;
    public int textureId;
    public Format format;
}
