/*
 * Carries a user's own video list and a list of example videos, plus a status text, as one
 * Serializable payload.
 */
package com.melverix.video.entity;

import java.io.Serializable;
import java.util.List;

public class MyVideoBean implements Serializable {
    public String statusText;
    public List<Dto> example;
    public List<Dto> list;

    public static class Dto implements Serializable {
        public int id;

        public int status;

        public long userId;

        public String videoCover;

        public String videoUrl;
    }

}
