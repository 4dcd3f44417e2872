package com.melverix.chat.model.dto;

/**
 * 空投礼包领取详情（gift/bag/receive）。
 */
public class AirdropDetailDto {
}
