package com.melverix.chat.model.dto;

/**
 * 一个相亲直播间。
 */
public class LiveHomeListDto {
    public String room_name;
}
