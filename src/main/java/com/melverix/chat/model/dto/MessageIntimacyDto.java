/*
 * user_id is a string here, unlike the long ids of the other rows; intimacy is a float.
 */
package com.melverix.chat.model.dto;

/**
 * 与某人的亲密度（intimacy/list）。
 */
public class MessageIntimacyDto {
    public String user_id;
    public float intimacy;
}
