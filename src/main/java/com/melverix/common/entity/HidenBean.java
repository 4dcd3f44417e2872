/*
 * Follow and hide flags for one user.
 */
package com.melverix.common.entity;

/**
 * 对某用户的关注和隐身状态。
 */
public class HidenBean {
    public boolean is_follow;
    public boolean is_hide;
}
