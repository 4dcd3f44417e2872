/*
 * A user's video, holding its user id, cover image and video address.
 */
package com.melverix.common.entity;

public class HandyVideoBean {
    public long user_id;
    public String video_cover;
    public String video_url;
}
