/*
 * A single string field, gift, with no logic around it.
 */
package com.melverix.chat.model.dto;

/**
 * 通话中的一条礼物消息。
 */
public class CallMessageDto {
    public String gift;
}
