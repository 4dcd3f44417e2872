/*
 * Plain room row; of the anchor only user_id is kept, inside the nested AnchorInfo.
 */
package com.melverix.chat.model.dto;

/**
 * 一个相亲直播间：主播、房间名、RTC 频道和它的 IM 群。
 */
public class LiveHomeListDto {
    public String room_name;
    public String channel_name;
    public String tid;
    public AnchorInfo anchor_info;

    public static class AnchorInfo {
        public long user_id;
    }
}
