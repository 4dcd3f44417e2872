package com.melverix.chat.model.dto;

/**
 * 上麦申请（room/apply_list）。
 */
public class RoomApplyDto {
}
