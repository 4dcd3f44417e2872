/*
 * A message holder whose created_at getter returns the raw seconds value unchanged.
 */
package com.melverix.chat.model;

/**
 * 缘分牵线的一条消息（msg/detail）：是否自己说的、内容，created_at 为秒。
 */
public class FateInfo {
    public int is_mine;
    public String content;
    public long created_at;

    public long getCreated_at() {
        return created_at;
    }
}
