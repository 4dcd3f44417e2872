/*
 * Pairs the sending user's id with the accost message data.
 */
package com.melverix.common.entity;

import com.netease.nim.uikit.bean.AccostDto;

/**
 * 搭讪弹窗
 */
public class AccostPopupDto {
    public long from_user_id;
    public AccostDto msg_data;
}
