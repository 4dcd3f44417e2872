/*
 * An "accost now" reminder: picture, title, description and timestamp.
 */
package com.melverix.common.event;

/**
 * 立即搭讪的提醒：图片、标题、描述、时间戳
 */
public class AccostNowEvent {

    public String pic;
    public String title;
    public String desc;
    public long timestamp;

    public AccostNowEvent(String pic, String title, String desc, long timestamp) {
        this.pic = pic;
        this.title = title;
        this.desc = desc;
        this.timestamp = timestamp;
    }
}
