/*
 * Plain fields filled from the server; ReceiveAirdropAdapter reads status and is_receive to pick
 * the row's label.
 */
package com.melverix.chat.model.dto;

/**
 * 最近的一个空投礼包：发送人、礼包名，status 0/1 可抢、2 已抢完、3 已过期，is_receive 是否已领。
 */
public class AirdropBagDto {
    public int id;
    public String icon;
    public String nickname;
    public String gift_bag_name;
    public int family_role;
    public int status;
    public int is_receive;
}
