package com.melverix.chat.model;

/**
 * 缘分牵线的一条消息（msg/detail），created_at 为秒。
 */
public class FateInfo {
    public long created_at;

    public long getCreated_at() {
        return created_at;
    }
}
