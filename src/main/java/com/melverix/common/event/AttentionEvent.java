/*
 * Event reporting a user's attention state change, with type telling which list it concerns.
 */
package com.melverix.common.event;

public class AttentionEvent {
    public int type = 0;//0 礼物墙列表 礼物墙详情  1 关注我的
    public long userId;
    public boolean isAttention;

    public AttentionEvent(int type, long userId, boolean isAttention) {
        this.type = type;
        this.userId = userId;
        this.isAttention = isAttention;
    }
}
