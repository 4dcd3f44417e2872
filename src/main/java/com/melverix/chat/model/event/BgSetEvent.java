package com.melverix.chat.model.event;

import androidx.annotation.Nullable;

//聊天界面背景图设置事件
public class BgSetEvent {
    public String bg;
    public BgSetEvent(@Nullable String bg) {
        this.bg = bg;
    }
}
