/*
 * Plain fields for entering a one-to-one chat; the nested ToUser turns its two int flags into
 * booleans, and only the value 1 counts as true, so 0, 2 or any other value reads as false.
 */
package com.melverix.chat.model.dto;

/**
 * 进入单聊：聊天背景、新礼物标识和对方账号状态。
 */
public class JoinLeaveRoom {
    public String chat_bg;
    public String new_gift_tag;
    public ToUser to_user;

    public static class ToUser {
        public int is_disable;
        public int is_logout;

        public boolean isDisable() {
            return is_disable == 1;
        }

        public boolean isLogout() {
            return is_logout == 1;
        }
    }
}
