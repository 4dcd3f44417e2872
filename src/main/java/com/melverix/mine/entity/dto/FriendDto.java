/*
 * Flat holder of one user's profile fields; user_id is a long while age and height are strings, so
 * numeric use of those two requires parsing.
 */
package com.melverix.mine.entity.dto;

public class FriendDto {
    public long user_id;
    public String user_code;
    public int is_real;
    public int is_vip_new;
    public int is_self;
    public int sex;
    public String birthday;
    public String age;
    public String height;
    public String icon;
    public String nickname;
    public String city;
    public int picture_frame;//2是皇冠，1是普通，0空
    public String province;
    public String job;
    public String created_at;
}
