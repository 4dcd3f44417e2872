/*
 * Result of the check made before sending a message: a tip, verification flags and the accost
 * gift.
 */
package com.melverix.common.entity;

/**
 * 发消息前检查。gift is the accost gift whose animation plays after a successful accost.
 */
public class MsgCheckDto {
    public String tips_msg;
    public int is_real_alert;//需要真人认证
    public int is_self_alert;//需要实名认证
    /**
     * Holds null unless the response carries a gift, so check it before playing the animation.
     */
    public GiftDto gift;
}
