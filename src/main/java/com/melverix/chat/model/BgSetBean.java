package com.melverix.chat.model;

/**
 * 聊天背景：一张可选背景图，used 为当前会话正在使用。
 */
public class BgSetBean {
    public String cover;
}
