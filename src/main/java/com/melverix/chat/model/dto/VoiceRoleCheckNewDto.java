package com.melverix.chat.model.dto;

/**
 * 语音房审核状态（room/audit）。
 */
public class VoiceRoleCheckNewDto {
}
