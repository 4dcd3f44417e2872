/*
 * A plain holder for one grid cell's identity and mute state.
 */
package com.melverix.chat.model;

/**
 * 多人通话的一格：type 1 自己、2 成员，isMute 为静音。
 */
public class TeamG2Item {
    public int type;
    public String teamId;
    public String account;
    public long uid;
    public boolean isMute;
}
