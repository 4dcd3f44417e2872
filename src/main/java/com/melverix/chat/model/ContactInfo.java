/*
 * Implements RecentContact with plain public fields, so each getter hands back whatever was last
 * stored and nothing here talks to the IM SDK. The fields from contactId to extension back the
 * interface. The rest carry list extras such as the rendered span, intimacy figures, online and
 * hidden state, and a selected flag for multi-select.
 */
package com.melverix.chat.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

/**
 * 会话列表的一行：最近会话（RecentContact）的副本，加上列表显示用的亲密度、在线、红包等字段；
 * 亲密好友列表（intimacy/list_new）也以此返回。
 */
public class ContactInfo implements RecentContact {
    public String contactId;
    public String fromAccount;
    public String fromNick;
    public SessionTypeEnum sessionType;
    public String recentMessageId;
    public MsgTypeEnum msgType;
    public MsgStatusEnum msgStatus;
    public int unreadCount;
    public String content;
    public long time;
    public MsgAttachment attachment;
    public long tag;
    /**
     * May be null until set; getExtension returns it as is.
     */
    public Map<String, Object> extension;

    /**
     * Prepared text for the row, held as a CharSequence so that styled spans survive.
     */
    public CharSequence span;
    public boolean showPacket;
    public float intimacy_val;
    public float intimacy_real;
    public String intimacy_title;
    public boolean is_online;
    public boolean is_hide;
    public String picture_frame;
    public String from_type;
    public String cmd_type;
    public String cmd;
    public boolean selected;

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    /**
     * The tag lives only in this object; setting it changes nothing beyond this field.
     */
    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    /**
     * Stores the map reference as given, so later edits to that map show up here.
     */
    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    /**
     * Selection state for multi-select; it is not part of RecentContact.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
