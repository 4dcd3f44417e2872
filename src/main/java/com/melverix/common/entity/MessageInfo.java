/*
 * One home-page message reminder, identified by the contact's account.
 */
package com.melverix.common.entity;

/**
 * 首页消息提醒的一条：contactId 是会话对方的账号。
 */
public class MessageInfo {
    public String contactId;

    public String getContactId() {
        return contactId;
    }
}
