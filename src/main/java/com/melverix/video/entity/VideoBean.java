/*
 * Holds a list of video entries, each pairing a video's id, cover, URL, coin value and like state
 * with its uploader's id, nickname, icon, age, follow flag and online value; @Keep stops shrinking
 * from stripping or renaming the class.
 */
package com.melverix.video.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class VideoBean implements Serializable {
    public List<Dto> data;

    public static class Dto implements Serializable {
        public int age;

        public String icon;

        public boolean is_follow;

        public int is_online;

        public boolean is_praise;

        public String nickname;

        public int praises;

        public int status;

        public long user_id;

        public int video_coin;

        public String video_cover;

        public long video_id;

        public String video_url;
    }
}
