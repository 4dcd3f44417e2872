// Stand-in for NetEase NERTC (audio/video engine, native, not on Maven Central). Plain stand-in without media: it
// keeps the engine's state (initialised, joined channel, local audio/video switches) and reports join and leave
// through NERtcCallback on the main thread; no camera, microphone or network is used.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NERtc {

    public static NERtc getInstance() {
        return NERtcEx.getInstance();
    }

    public abstract void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception;

    public abstract void release();

    public abstract int joinChannel(String token, String channelName, long uid);

    public abstract int leaveChannel();

    public abstract int enableLocalAudio(boolean enable);

    public abstract int enableLocalVideo(boolean enable);

    public abstract int startVideoPreview();

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
