package com.melverix.common.entity;

import java.io.Serializable;

public class ShareBean {

    /**
     * type :
     * title :
     * icon :
     * send : {"id":null,"image_url":null,"title":null,"content":null,"invite_intimacy_limit":null,"invite_intimacy_title":null,"invite_intimacy_message":null}
     */

    public String type;
    public String title;
    public String icon;
    public SendDTO send;

    /**
     * SendDTO is Serializable so it can be passed on its own. The enclosing ShareBean is not
     * Serializable.
     */
    public static class SendDTO implements Serializable{
        /**
         * id : null
         * image_url : null
         * title : null
         * content : null
         * invite_intimacy_limit : null
         * invite_intimacy_title : null
         * invite_intimacy_message : null
         */

        public int id;
        public String image_url;
        public String title;
        public String content;
        public int invite_intimacy_limit;
        public String invite_intimacy_title;
        public String invite_intimacy_message;

        /**
         * target_url is not in the sample, so it stays null when absent.
         */
        public String target_url;
    }
}
