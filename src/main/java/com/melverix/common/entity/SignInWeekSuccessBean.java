/*
 * Weekly sign-in popup data with coin and call card rewards.
 */
package com.melverix.common.entity;

/**
 * 签到成功弹窗的实体类
 */
public class SignInWeekSuccessBean {
    public String title;
    public String desc;
    public int coin;
    public int call_card;
    public int sign_type;//0:不是  1:是
}
