package com.melverix.chat.model.event;

import com.melverix.chat.model.ContactInfo;

import java.util.List;

//消息列表数据传输对象
public class MessageListEvent {
    public List<ContactInfo> contactList;
    public MessageListEvent(List<ContactInfo> contactList){
        this.contactList=contactList;
    }
}
