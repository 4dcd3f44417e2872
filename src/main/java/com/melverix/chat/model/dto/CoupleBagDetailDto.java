/*
 * Plain holder; gift is a list of CoupleBagDetailGiftDto, each with its own type, name, coin and
 * icon.
 */
package com.melverix.chat.model.dto;

import java.util.List;

/**
 * 情侣礼包详情（couple/gift/bag/detail）：价格、活动时间和所含礼物。
 */
public class CoupleBagDetailDto {
    public String name;
    public String icon;
    public int coin;
    public String activity_time;
    public List<CoupleBagDetailGiftDto> gift;
}
