/*
 * Login request body: the login type, its credentials, and the phone, invite and channel fields.
 */
package com.melverix.common.entity;

/**
 * 登录请求。type: phone 验证码登录, phone_one 一键登录, wechat 微信登录。
 */
public class LoginReq {
    public String type;
    public LoginData data;
    public String phone;
    public String key;//邀请参数
    public String from_channel;
    public String verify_user;

    /**
     * Credentials for the chosen type. Any field the type doesn't use stays null.
     */
    public static class LoginData {
        public String phone;
        public String code;
        public String token;
    }
}
