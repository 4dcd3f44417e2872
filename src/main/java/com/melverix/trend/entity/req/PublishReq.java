/*
 * Request body for publishing a post: plain fields for text content, a media string, the topic id,
 * a type string and a list of video size values, each with a getter and setter and no checks on
 * the values.
 */
package com.melverix.trend.entity.req;

import java.util.List;

public class PublishReq {
    private String content;
    private String media;
    private int topic_id;
    private String type;
    private List<Integer> video_size;

    public String getContent() {
        return content;
    }

    public String getMedia() {
        return media;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getType() {
        return type;
    }


    public List<Integer> getVideoSize() {
        return video_size;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoSize(List<Integer> video_size) {
        this.video_size = video_size;
    }

    /**
     * The summary string covers content, media and type only, so topic_id and video_size never
     * show up in log output built from it.
     */
    @Override
    public String toString() {
        return "发布信息是{" +
                "content='" + content + '\'' +
                ", media='" + media + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
