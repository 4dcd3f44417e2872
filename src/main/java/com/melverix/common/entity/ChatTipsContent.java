/*
 * Holds a message text and its message id as two strings.
 */
package com.melverix.common.entity;

public class ChatTipsContent {
    public String msg;
    public String msg_id;
}
