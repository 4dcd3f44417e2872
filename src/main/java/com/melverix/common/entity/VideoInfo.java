/*
 * Serializable video reference: a URL and a flag for a local video, which defaults to false.
 */
package com.melverix.common.entity;

import java.io.Serializable;

public class VideoInfo implements Serializable {
    private String video_url;

    private boolean video_local;//本地视频展示

    /**
     * video_local stays false here; use the two-argument constructor or setVideo_local to mark a
     * local video.
     */
    public VideoInfo(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public boolean isVideo_local() {
        return video_local;
    }

    public void setVideo_local(boolean video_local) {
        this.video_local = video_local;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public VideoInfo(String video_url, boolean video_local) {
        this.video_url = video_url;
        this.video_local = video_local;
    }
}
