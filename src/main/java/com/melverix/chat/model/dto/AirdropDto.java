/*
 * Public fields with no logic; gift holds the bag's GiftDto entries next to its price and count.
 */
package com.melverix.chat.model.dto;

import com.melverix.common.entity.GiftDto;

import java.util.List;

/**
 * 可召唤的空投礼包：价格、礼物个数和所含礼物。
 */
public class AirdropDto {
    public int id;
    public int coin;
    public int num;
    public List<GiftDto> gift;
}
