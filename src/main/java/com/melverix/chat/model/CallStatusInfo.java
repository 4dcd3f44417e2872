/*
 * A plain data holder for call billing status; its fields are public and unchecked.
 */
package com.melverix.chat.model;

/**
 * 通话中的计费状态：剩余可通话秒数，talk_status 2 余额将尽、3 余额不足结束、4 已充值。
 */
public class CallStatusInfo {
    public int talk_status;
    public int total_second;
    public boolean is_pop_recharge;
}
