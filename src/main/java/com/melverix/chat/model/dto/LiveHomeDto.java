/*
 * One list of LiveHomeListDto rooms and no other fields.
 */
package com.melverix.chat.model.dto;

import java.util.List;

/**
 * 相亲直播列表。
 */
public class LiveHomeDto {
    public List<LiveHomeListDto> list;
}
