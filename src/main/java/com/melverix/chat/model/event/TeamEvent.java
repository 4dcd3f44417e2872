package com.melverix.chat.model.event;

//群聊事件
public class TeamEvent {
    public String title;
    public TeamEvent(String title) {
        this.title = title;
    }
}
