/*
 * Plain holder of a token string, a long user_id, further strings and int fields, with no
 * validation or logic.
 */
package com.melverix.mine.entity.dto;

public class LoginDto {
    public String token;
    public long user_id;
    public String verify_user;//客服号
    public String verify_domain;//打不开客服号了跳h5
    public String verify_scheme;//点击客服号拉起的微信scheme
    public int is_complete;
    public int is_vip;
    public int sex;
    public String icon;
    public String created_at;
}
