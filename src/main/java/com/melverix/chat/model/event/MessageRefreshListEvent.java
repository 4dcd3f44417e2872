package com.melverix.chat.model.event;

import com.melverix.chat.model.dto.MessageIntimacyDto;

import java.util.List;

//消息列表刷新数据传输对象
public class MessageRefreshListEvent {
    public List<MessageIntimacyDto> contactList;
    public MessageRefreshListEvent(List<MessageIntimacyDto> contactList){
        this.contactList=contactList;
    }
}
