/*
 * Sign-in popup fields; isVip starts false unless a caller sets it.
 */
package com.melverix.common.entity;

/**
 * 签到成功弹窗的实体类
 */
public class SignInSuccessBean {
    public String title;
    public String desc;
    public String type;
    public String cost;
    public boolean isVip = false;
}
