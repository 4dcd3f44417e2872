/*
 * Only public mutable fields with no behaviour; the two alert fields are ints, not booleans.
 */
package com.netease.nim.uikit.bean;

import com.melverix.common.entity.GiftDto;

import java.io.Serializable;

/**
 * 搭讪结果：tips_msg 等为发消息前的检查提示，gift 为搭讪送出的礼物
 */
public class AccostDto implements Serializable {
    public String tips_msg;
    public int is_real_alert;
    public int is_self_alert;
    public GiftDto gift;
}
