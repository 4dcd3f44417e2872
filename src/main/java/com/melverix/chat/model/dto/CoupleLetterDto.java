/*
 * Row type shared by both lists of GroupCoupleActivity; tapping any row sends a letter to its
 * user_id and toasts its nickname.
 */
package com.melverix.chat.model.dto;

/**
 * 情书。
 */
public class CoupleLetterDto {
    /** 写信的人（成员一行为可以写给的人） */
    public long user_id;
    public String nickname;
    public String title;
    public String desc;
    public String icon;
    public boolean is_compete;
    public int sex;
}
