package com.melverix.chat.model.dto;

/**
 * 情书。
 */
public class CoupleLetterDto {
    public String nickname;
    public String title;
    public String desc;
    public String icon;
    public boolean is_compete;
    public int sex;
}
