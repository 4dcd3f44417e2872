/*
 * Three public fields: an id and two image fields, icon and activity_icon.
 */
package com.melverix.chat.model.dto;

/**
 * 情侣礼包。
 */
public class CoupleBagDto {
    public int id;
    public String icon;
    public String activity_icon;
}
