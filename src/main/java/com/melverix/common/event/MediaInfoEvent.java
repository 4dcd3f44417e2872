package com.melverix.common.event;

public class MediaInfoEvent {
    public int type = 0;
    public int audioDevice = 0;//AUDIO_DEVICE_EARPHONE 0 之间各占一半   AUDIO_DEVICE_EARPHONE 1 听筒 扬声器占8  AUDIO_DEVICE_SPEAKER 2   扬声器
    /**
     * Returns this so setting the device can be chained, e.g. new
     * MediaInfoEvent().setAudioDevice(2).
     */
    public MediaInfoEvent setAudioDevice(int audioDevice) {
        this.audioDevice = audioDevice;
        return this;
    }
}
