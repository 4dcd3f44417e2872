/*
 * One entry of the more panel, built in code; the three-argument constructor leaves show_new
 * false, and the four-argument one chains to it before setting the badge flag.
 */
package com.melverix.chat.model.dto;

/**
 * 聊天“更多”面板的一项：id 区分功能，show_new 显示“新”角标。
 */
public class MoreFunDto {
    public int id;
    public String content;
    public int bg;
    public boolean show_new;

    public MoreFunDto(int id, String content, int bg) {
        this.id = id;
        this.content = content;
        this.bg = bg;
    }

    public MoreFunDto(int id, String content, int bg, boolean show_new) {
        this(id, content, bg);
        this.show_new = show_new;
    }
}
