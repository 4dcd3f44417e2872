package com.melverix.chat.model.dto;

/**
 * 语音房身份检查（room/role_check）。
 */
public class VoiceRoleCheckDto {
}
