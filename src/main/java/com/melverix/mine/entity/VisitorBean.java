/*
 * Plain holder for one visitor, filled from the response, with no logic of its own.
 */
package com.melverix.mine.entity;

/**
 * 访客列表（VisitorDto.list）的一项
 */
public class VisitorBean {
    public long user_id;
    public String nickname;
    public String icon;
    public int is_vip_new;
}
