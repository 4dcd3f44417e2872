/*
 * One entry of AirdropDetailDto.list; is_optimum is kept as an int flag, not a boolean.
 */
package com.melverix.chat.model.dto;

/**
 * 领取空投的一位成员和他抢到的礼物。
 */
public class AirdropDetailMemberDto {
    public long user_id;
    public String icon;
    public String nickname;
    public String gift_image;
    public int gift_num;
    public String created_at;
    public int is_optimum;
}
