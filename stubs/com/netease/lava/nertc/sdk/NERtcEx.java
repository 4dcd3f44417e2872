// Stand-in for NetEase NERTC (audio/video engine, native, not on Maven Central): the engine with its extra settings.
// See NERtc: state only, join/leave callbacks, no media.
package com.netease.lava.nertc.sdk;

import android.content.Context;

import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class NERtcEx extends NERtc {
    private static final Engine ENGINE = new Engine();

    public static NERtcEx getInstance() {
        return ENGINE;
    }

    public abstract int stopVideoPreview();

    public abstract boolean isSpeakerphoneOn();

    public abstract int setSpeakerphoneOn(boolean enable);

    /** The view the local camera is shown in (null: none). */
    public abstract int setupLocalVideoCanvas(NERtcVideoView view);

    /** The view uid's video is shown in (null: none). */
    public abstract int setupRemoteVideoCanvas(NERtcVideoView view, long uid);

    public abstract int subscribeRemoteAudioStream(long uid, boolean subscribe);

    public abstract int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe);

    public abstract int setVideoCallback(NERtcVideoCallback callback, boolean textureWithI420);

    public abstract int setLocalVideoConfig(NERtcVideoConfig config);

    public abstract int enableDualStreamMode(boolean enable);

    public abstract int adjustRecordingSignalVolume(int volume);

    public abstract int adjustPlaybackSignalVolume(int volume);

    public abstract void uploadSdkInfo();

    /** Front camera to back and back again. */
    public abstract int switchCamera();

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
        private boolean frontCamera = true;
        private NERtcVideoConfig videoConfig;
        private NERtcVideoCallback videoCallback;
        private NERtcVideoView localCanvas;
        private final Map<Long, NERtcVideoView> remoteCanvases = new HashMap<>();
        /** uids whose audio / video this side does not take */
        private final Set<Long> audioOff = new HashSet<>();
        private final Set<Long> videoOff = new HashSet<>();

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
            localCanvas = null;
            remoteCanvases.clear();
            audioOff.clear();
            videoOff.clear();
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
            audioOff.clear();
            videoOff.clear();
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
        public synchronized int setSpeakerphoneOn(boolean enable) {
            speakerphone = enable;
            return OK;
        }

        @Override
        public synchronized int setupLocalVideoCanvas(NERtcVideoView view) {
            localCanvas = view;
            return OK;
        }

        @Override
        public synchronized int setupRemoteVideoCanvas(NERtcVideoView view, long uid) {
            if (view == null) {
                remoteCanvases.remove(uid);
            } else {
                remoteCanvases.put(uid, view);
            }
            return OK;
        }

        @Override
        public synchronized int subscribeRemoteAudioStream(long uid, boolean subscribe) {
            return subscribe(audioOff, uid, subscribe);
        }

        @Override
        public synchronized int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
            return subscribe(videoOff, uid, subscribe);
        }

        private int subscribe(Set<Long> off, long uid, boolean subscribe) {
            if (channel == null) {
                return ERR_INVALID_STATE;
            }
            if (subscribe) {
                off.remove(uid);
            } else {
                off.add(uid);
            }
            return OK;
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

        @Override
        public synchronized int switchCamera() {
            if (!video && !preview) {
                return ERR_INVALID_STATE;
            }
            frontCamera = !frontCamera;
            return OK;
        }
    }
}
