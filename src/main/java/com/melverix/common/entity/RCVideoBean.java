/*
 * A video call invitation from one user to another, with profile fields and a free flag.
 */
package com.melverix.common.entity;

/**
 * 推荐视频通话：from_user_id 邀请 to_user_id，is_free 表示本次免费接听。
 */
public class RCVideoBean {
    public String from_user_id;
    public String to_user_id;
    public String nickname;
    public String icon;
    public String desc;
    public boolean is_free;
}
