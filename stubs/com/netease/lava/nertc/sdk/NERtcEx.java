// Stand-in for NetEase NERTC (audio/video engine, native, not on Maven Central): the engine with its extra settings.
// See NERtc: state only, join/leave callbacks, no media.
package com.netease.lava.nertc.sdk;

import android.content.Context;

import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

public abstract class NERtcEx extends NERtc {
    private static final Engine ENGINE = new Engine();

    public static NERtcEx getInstance() {
        return ENGINE;
    }

    public abstract int stopVideoPreview();

    public abstract boolean isSpeakerphoneOn();

    public abstract int setVideoCallback(NERtcVideoCallback callback, boolean textureWithI420);

    public abstract int setLocalVideoConfig(NERtcVideoConfig config);

    public abstract int enableDualStreamMode(boolean enable);

    public abstract int adjustRecordingSignalVolume(int volume);

    public abstract int adjustPlaybackSignalVolume(int volume);

    public abstract void uploadSdkInfo();

    /** Error codes as the engine returns them. */
    static final int OK = 0;
    static final int ERR_UNINITIALIZED = 30005;
    static final int ERR_INVALID_STATE = 30006;

    private static final class Engine extends NERtcEx {
        private NERtcCallback callback;
        private String channel;
        private long uid;
        private boolean audio;
        private boolean video;
        private boolean preview;
        private boolean speakerphone = true;
        private NERtcVideoConfig videoConfig;
        private NERtcVideoCallback videoCallback;

        @Override
        public synchronized void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
            if (appKey == null || appKey.isEmpty()) {
                throw new IllegalArgumentException("appKey is empty");
            }
            this.callback = callback;
        }

        @Override
        public synchronized void release() {
            callback = null;
            channel = null;
            preview = false;
            videoCallback = null;
        }

        @Override
        public synchronized int joinChannel(String token, String channelName, long uid) {
            if (callback == null) {
                return ERR_UNINITIALIZED;
            }
            if (channel != null) {
                return ERR_INVALID_STATE;
            }
            channel = channelName;
            this.uid = uid;
            NERtcCallback cb = callback;
            long channelId = Math.abs((long) channelName.hashCode());
            post(() -> cb.onJoinChannel(OK, channelId, 0, uid));
            return OK;
        }

        @Override
        public synchronized int leaveChannel() {
            if (channel == null) {
                return ERR_INVALID_STATE;
            }
            channel = null;
            NERtcCallback cb = callback;
            if (cb != null) {
                post(() -> cb.onLeaveChannel(OK));
            }
            return OK;
        }

        @Override
        public synchronized int enableLocalAudio(boolean enable) {
            audio = enable;
            return OK;
        }

        @Override
        public synchronized int enableLocalVideo(boolean enable) {
            video = enable;
            return OK;
        }

        @Override
        public synchronized int startVideoPreview() {
            preview = true;
            return OK;
        }

        @Override
        public synchronized int stopVideoPreview() {
            preview = false;
            return OK;
        }

        @Override
        public synchronized boolean isSpeakerphoneOn() {
            return speakerphone;
        }

        @Override
        public synchronized int setVideoCallback(NERtcVideoCallback callback, boolean textureWithI420) {
            videoCallback = callback;
            return OK;
        }

        @Override
        public synchronized int setLocalVideoConfig(NERtcVideoConfig config) {
            videoConfig = config;
            return OK;
        }

        @Override
        public int enableDualStreamMode(boolean enable) {
            return OK;
        }

        @Override
        public int adjustRecordingSignalVolume(int volume) {
            return volume < 0 || volume > 400 ? -1 : OK;
        }

        @Override
        public int adjustPlaybackSignalVolume(int volume) {
            return volume < 0 || volume > 400 ? -1 : OK;
        }

        @Override
        public void uploadSdkInfo() {
        }
    }
}
