/*
 * Lazily creates one ToneGenerator on the notification stream at half of maximum volume and reuses
 * it for every tone; play, stop and release are synchronized on the instance so they never
 * interleave. release frees the generator, and the next play builds a new one.
 */
package com.melverix.common.nim;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * 聊天提示音：a short tone for a gift that plays, an accost sent, and the other side hanging up.
 * One tone at a time; play stops the one before.
 */
public class ChatSoundPlayer {

    public enum RingerTypeEnum {
        /**
         * Each constant pairs a ToneGenerator tone with how long startTone plays it, in
         * milliseconds; PEER_REJECT plays five times as long as the others (1500 vs 300).
         */
        GIFT_PLAY(ToneGenerator.TONE_PROP_ACK, 300),
        ACCOST(ToneGenerator.TONE_PROP_BEEP2, 300),
        PEER_REJECT(ToneGenerator.TONE_SUP_BUSY, 1500);

        public final int tone;
        public final int durationMs;

        RingerTypeEnum(int tone, int durationMs) {
            this.tone = tone;
            this.durationMs = durationMs;
        }
    }

    private static ChatSoundPlayer instance;
    public ToneGenerator toneGenerator;
    public RingerTypeEnum playing;

    public static synchronized ChatSoundPlayer getInstance() {
        if (instance == null) {
            instance = new ChatSoundPlayer();
        }
        return instance;
    }

    public static ChatSoundPlayer instance() {
        return getInstance();
    }

    public synchronized void play(RingerTypeEnum type) {
        stop();
        // playing is set only after startTone returns; if construction or startTone throws, the
        // generator is dropped so the next play tries to build it again, and playing stays null
        // because stop already cleared it.
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME / 2);
            }
            toneGenerator.startTone(type.tone, type.durationMs);
            playing = type;
        } catch (RuntimeException e) {
            // no audio output: the tone is skipped
            toneGenerator = null;
        }
    }

    public synchronized void stop() {
        if (toneGenerator != null && playing != null) {
            toneGenerator.stopTone();
        }
        playing = null;
    }

    public synchronized void release() {
        stop();
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
