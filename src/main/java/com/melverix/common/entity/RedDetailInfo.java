/*
 * Public-field holder for one red packet's coin amount, text, creator id and status flags.
 */
package com.melverix.common.entity;

public class RedDetailInfo {
    public int coin;
    public String des;
    public int create_red_packet_user_id;
    public int is_expire;//是否过期 1：过期
    public int is_receive;
    public int is_complete;//是否领取完了 1：完了
    public String icon;
    public String title;
}
