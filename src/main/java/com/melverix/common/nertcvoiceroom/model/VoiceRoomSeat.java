/*
 * Serializable seat record with public fields; only giftPopSel has a setter.
 */
package com.melverix.common.nertcvoiceroom.model;

import java.io.Serializable;

/**
 * 语音房的一个麦位：index 麦位序号，user_id/icon 麦上的人，giftPopSel 在送礼面板里是否选中。
 */
public class VoiceRoomSeat implements Serializable {
    public int index;
    /**
     * NERTCVideoCallImpl.updateSeatMute compares this with the current user's id from
     * getTokenParam.
     */
    public long user_id;
    public String icon;
    public boolean giftPopSel;

    public int getIndex() {
        return index;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isGiftPopSel() {
        return giftPopSel;
    }

    public void setGiftPopSel(boolean giftPopSel) {
        this.giftPopSel = giftPopSel;
    }
}
