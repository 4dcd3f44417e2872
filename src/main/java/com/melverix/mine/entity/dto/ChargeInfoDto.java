/*
 * Plain holder of eight int fields and two strings; no code here links any is_ field to its
 * matching coin field.
 */
package com.melverix.mine.entity.dto;

public class ChargeInfoDto {
    public int is_video;
    public int is_sale_video;
    public int is_voice;
    public int is_match;
    public int video_coin;
    public int sale_video_coin;
    public int voice_coin;
    public int msg_coin;
    public String url;
    public String desc;
}
