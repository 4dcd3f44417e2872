package com.melverix.common.entity;

/**
 * Online and hidden state per user. In the sample, user 110000 is offline and not hidden.
 */
public class UserOnline {

    /**
     * user_id : 110000
     * is_online : 0
     * is_hide : 0
     * title :
     * level : 1
     */

    public long user_id;
    public int is_online;//在线状态 1 在线 0 离线
    public int is_hide;//隐身状态：1 隐身 ,0 不隐身
    public String title;
    public int level;
}
