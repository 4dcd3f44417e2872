/*
 * Three plain flags with no logic, each false until the response sets it.
 */
package com.melverix.chat.model.dto;

/**
 * 聊天“更多”面板按钮开关。
 */
public class ButtonConfigDto {
    public boolean recruit;
    public boolean family_room;
    public boolean couple_gift_bag;
}
