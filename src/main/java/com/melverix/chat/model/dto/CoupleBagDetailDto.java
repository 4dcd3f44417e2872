package com.melverix.chat.model.dto;

/**
 * 情侣礼包详情（couple/gift/bag/detail）。
 */
public class CoupleBagDetailDto {
}
