/*
 * Holds only the friend list that the messages page syncs before it reads local conversations.
 */
package com.melverix.chat.model.dto;

import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

/**
 * 消息页初始化：需要在会话列表里出现的好友（没有本地会话也显示）。
 */
public class AppInitDto {
    public List<UserInfo> intimacy_friend;
}
