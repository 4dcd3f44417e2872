// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): kind of message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(-1, "未知"), text(0, "文本"), image(1, "图片"), audio(2, "语音"), video(3, "视频"), location(4, "位置"),
    file(6, "文件"), avchat(7, "音视频通话"), notification(5, "通知"), tip(10, "提醒"), robot(11, "机器人"),
    nrtc_netcall(12, "音视频通话"), custom(100, "自定义消息");

    private final int value;
    private final String sendMessageTip;

    MsgTypeEnum(int value, String sendMessageTip) {
        this.value = value;
        this.sendMessageTip = sendMessageTip;
    }

    /** The short label shown for a message of this kind. */
    public String getSendMessageTip() {
        return sendMessageTip;
    }

    public int getValue() {
        return value;
    }
}
