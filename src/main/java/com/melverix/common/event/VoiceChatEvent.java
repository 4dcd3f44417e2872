package com.melverix.common.event;

public class VoiceChatEvent {

    public int type;//1:刷新男性头像 2：修改mute 静音不静音 3：修改男性头像数目

    /**
     * type is one of the three codes noted above.
     */
    public VoiceChatEvent(int type) {
        this.type = type;
    }
}
