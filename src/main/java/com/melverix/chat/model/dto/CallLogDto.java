/*
 * Plain call-log row whose only logic is isVideo(), which treats every call_type except 2 as
 * voice, so an unknown type shows as a voice call.
 */
package com.melverix.chat.model.dto;

/**
 * 一条通话记录；is_from 为我发起，call_type 2 视频、1 语音。
 */
public class CallLogDto {
    public long from_user_id;
    public long to_user_id;
    public boolean is_from;
    public String user_nickname;
    public String user_icon;
    public int is_vip_new;
    public String end_time;
    public String call_desc;
    public String color;
    public int call_type;

    public boolean isVideo() {
        return call_type == 2;
    }
}
