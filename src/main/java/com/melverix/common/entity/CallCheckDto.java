/*
 * Result of the check made before placing a call. It holds the state of each call way, the errors
 * shown when a way can't be used, and flags asking for real-person or real-name verification.
 */
package com.melverix.common.entity;

/**
 * 通话前检查：list 是各通话方式的状态，error 是不能拨打时的提示。
 */
public class CallCheckDto {
    public CallList list;
    public Error error;
    public String tips_msg;
    public int is_real_alert;//需要真人认证
    public int is_self_alert;//需要实名认证
    public boolean is_sale_video;

    /**
     * One entry for each call way: video, masked video and voice.
     */
    public static class CallList {
        public CallTpe video;
        public CallTpe videoMask;
        public CallTpe voice;
    }

    public static class CallTpe {
        public String title;
        public String desc;
        public boolean is_lock;
        public boolean is_free;
        public String vip_video_discount_tips;
    }

    /**
     * For each call way, plus intimacy, the message to show and the command type to act on. An
     * entry holds null unless it is set.
     */
    public static class Error {
        public ErrorContent intimacy;
        public ErrorContent video;
        public ErrorContent videoMask;
        public ErrorContent voice;
    }

    public static class ErrorContent {
        public String msg;
        public String cmd_type;//direct_recharge 直接充值
    }
}
