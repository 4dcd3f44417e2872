/*
 * A plain bean whose fields are filled directly, with no logic of its own.
 */
package com.melverix.chat.model;

/**
 * 聊天背景：一张可选背景图，used 为 1 时是这个聊天正在用的。
 */
public class BgSetBean {
    public int id;
    public String cover;
    public int used;
}
