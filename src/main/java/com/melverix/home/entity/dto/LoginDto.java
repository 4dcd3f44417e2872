/*
 * Plain data holder for a long user_id, an int is_complete and a token string.
 */
package com.melverix.home.entity.dto;

public class LoginDto {

    public long user_id;
    public int is_complete;
    public String token;

}
