// Stand-in for NetEase NERTC (audio/video engine, native, not on Maven Central): the engine with its extra settings.
// See NERtc: state only, join/leave callbacks, no media. Each account logged in to the IM stand-in is a device of its
// own (its engine state); the cloud keeps who is in which channel, so that joining tells the joiner who is there, and
// the others hear of the joiner (and of a leave) when their account is logged in again.
package com.netease.lava.nertc.sdk;

import android.content.Context;

import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import com.netease.nimlib.sdk.server.NimServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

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
        /** The cloud: channel -> uid -> the account of the device it joined from. */
        private final Map<String, Map<Long, String>> rooms = new HashMap<>();
        /** Each account's device. */
        private final Map<String, Device> devices = new HashMap<>();
        /** The engine set up last: it serves an account that logs in after it on this device. */
        private NERtcCallback lastCallback;

        private static final class Device {
            NERtcCallback callback;
            String channel;
            long uid;
            boolean audio;
            boolean video;
            boolean preview;
            boolean speakerphone = true;
            boolean frontCamera = true;
            NERtcVideoConfig videoConfig;
            NERtcVideoCallback videoCallback;
            NERtcVideoView localCanvas;
            final Map<Long, NERtcVideoView> remoteCanvases = new HashMap<>();
            /** uids whose audio / video this side does not take */
            final Set<Long> audioOff = new HashSet<>();
            final Set<Long> videoOff = new HashSet<>();
            /** what happened in its channel while its account was away */
            final List<Consumer<NERtcCallback>> missed = new ArrayList<>();
        }

        Engine() {
            NimServer.get().loginHooks.add(this::loggedIn);
            NimServer.get().clearHooks.add(this::clear);
        }

        /** A new cloud: no channels, no accounts' devices (the engine set up here stays). */
        private synchronized void clear() {
            rooms.clear();
            devices.clear();
        }

        /** The device of the account logged in now. */
        private Device device() {
            String account = NimServer.get().account();
            Device d = devices.computeIfAbsent(account == null ? "" : account, k -> new Device());
            if (d.callback == null) {
                d.callback = lastCallback;
            }
            return d;
        }

        private synchronized void loggedIn(String account) {
            Device d = devices.get(account);
            if (d == null || d.missed.isEmpty()) {
                return;
            }
            List<Consumer<NERtcCallback>> missed = new ArrayList<>(d.missed);
            d.missed.clear();
            NERtcCallback cb = d.callback;
            if (cb != null) {
                post(() -> {
                    for (Consumer<NERtcCallback> event : missed) {
                        event.accept(cb);
                    }
                });
            }
        }

        /** Tells the device of account an event: now if it is logged in, else at its next login. */
        private void tell(String account, Consumer<NERtcCallback> event) {
            Device d = devices.get(account);
            if (d == null) {
                return;
            }
            if (account.equals(NimServer.get().account())) {
                NERtcCallback cb = d.callback;
                if (cb != null) {
                    post(() -> event.accept(cb));
                }
            } else {
                d.missed.add(event);
            }
        }

        @Override
        public synchronized void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
            if (appKey == null || appKey.isEmpty()) {
                throw new IllegalArgumentException("appKey is empty");
            }
            lastCallback = callback;
            device().callback = callback;
        }

        @Override
        public synchronized void release() {
            Device d = device();
            if (d.channel != null) {
                leaveChannel();
            }
            if (lastCallback == d.callback) {
                lastCallback = null;
            }
            d.callback = null;
            d.preview = false;
            d.videoCallback = null;
            d.localCanvas = null;
            d.remoteCanvases.clear();
            d.audioOff.clear();
            d.videoOff.clear();
        }

        @Override
        public synchronized int joinChannel(String token, String channelName, long uid) {
            Device d = device();
            if (d.callback == null) {
                return ERR_UNINITIALIZED;
            }
            if (d.channel != null) {
                return ERR_INVALID_STATE;
            }
            d.channel = channelName;
            d.uid = uid;
            NERtcCallback cb = d.callback;
            // The channel id comes from the name's hash here and the elapsed time is 0; the real
            // engine reports the id the server gave the call and how long joining took.
            long channelId = Math.abs((long) channelName.hashCode());
            post(() -> cb.onJoinChannel(OK, channelId, 0, uid));
            Map<Long, String> room = rooms.computeIfAbsent(channelName, k -> new LinkedHashMap<>());
            boolean video = d.video;
            for (Map.Entry<Long, String> member : room.entrySet()) {
                long other = member.getKey();
                Device there = devices.get(member.getValue());
                boolean theirVideo = there != null && there.video;
                post(() -> {
                    cb.onUserJoined(other);
                    // Audio start is reported here for every member, even one that turned its
                    // local audio off; the real engine reports it only when that peer actually
                    // sends audio.
                    cb.onUserAudioStart(other);
                    if (theirVideo) cb.onUserVideoStart(other, 0);
                });
                tell(member.getValue(), c -> {
                    c.onUserJoined(uid);
                    c.onUserAudioStart(uid);
                    if (video) c.onUserVideoStart(uid, 0);
                });
            }
            room.put(uid, NimServer.get().account() == null ? "" : NimServer.get().account());
            return OK;
        }

        @Override
        public synchronized int leaveChannel() {
            Device d = device();
            if (d.channel == null) {
                return ERR_INVALID_STATE;
            }
            Map<Long, String> room = rooms.get(d.channel);
            long uid = d.uid;
            if (room != null) {
                room.remove(uid);
                for (String other : new ArrayList<>(room.values())) {
                    tell(other, c -> c.onUserLeave(uid, 0));
                }
                if (room.isEmpty()) {
                    rooms.remove(d.channel);
                }
            }
            d.channel = null;
            d.audioOff.clear();
            d.videoOff.clear();
            NERtcCallback cb = d.callback;
            if (cb != null) {
                post(() -> cb.onLeaveChannel(OK));
            }
            return OK;
        }

        @Override
        public synchronized int enableLocalAudio(boolean enable) {
            device().audio = enable;
            return OK;
        }

        @Override
        public synchronized int enableLocalVideo(boolean enable) {
            device().video = enable;
            return OK;
        }

        @Override
        public synchronized int startVideoPreview() {
            device().preview = true;
            return OK;
        }

        @Override
        public synchronized int stopVideoPreview() {
            device().preview = false;
            return OK;
        }

        @Override
        public synchronized boolean isSpeakerphoneOn() {
            return device().speakerphone;
        }

        @Override
        public synchronized int setSpeakerphoneOn(boolean enable) {
            device().speakerphone = enable;
            return OK;
        }

        @Override
        public synchronized int setupLocalVideoCanvas(NERtcVideoView view) {
            device().localCanvas = view;
            return OK;
        }

        @Override
        public synchronized int setupRemoteVideoCanvas(NERtcVideoView view, long uid) {
            if (view == null) {
                device().remoteCanvases.remove(uid);
            } else {
                device().remoteCanvases.put(uid, view);
            }
            return OK;
        }

        @Override
        public synchronized int subscribeRemoteAudioStream(long uid, boolean subscribe) {
            return subscribe(device().audioOff, uid, subscribe);
        }

        @Override
        public synchronized int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
            // streamType is ignored here, so both stream types switch the same per-uid flag; the
            // real engine subscribes to the peer's high or low stream as asked.
            return subscribe(device().videoOff, uid, subscribe);
        }

        private int subscribe(Set<Long> off, long uid, boolean subscribe) {
            if (device().channel == null) {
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
            device().videoCallback = callback;
            return OK;
        }

        @Override
        public synchronized int setLocalVideoConfig(NERtcVideoConfig config) {
            device().videoConfig = config;
            return OK;
        }

        @Override
        public int enableDualStreamMode(boolean enable) {
            // The flag is ignored here and OK is always returned; the real engine turns sending a
            // second, low-resolution stream on or off.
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

        /**
         * Does nothing here; the real engine uploads its SDK information and logs.
         */
        @Override
        public void uploadSdkInfo() {
        }

        @Override
        public synchronized int switchCamera() {
            Device d = device();
            if (!d.video && !d.preview) {
                return ERR_INVALID_STATE;
            }
            d.frontCamera = !d.frontCamera;
            return OK;
        }
    }
}
