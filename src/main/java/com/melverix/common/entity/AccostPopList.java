/*
 * Holds four lists of users, text entries, pictures and voice clips, and each item type carries
 * its own is_selected flag.
 */
package com.melverix.common.entity;

import java.util.List;

public class AccostPopList {
    public List<AccostUser> user_list; // 通讯人名单
    public List<AccostText> text_list; // 文字列表
    public List<AccostPic> picture_list; // 图片列表
    public List<AccostVoice> voice_list; // 语音列表

    public class AccostUser {
        public long user_id;
        public String icon;
        public String nickname;
        /**
         * Users start selected while text, picture and voice items start unselected. These inner
         * classes are non-static, so each instance needs an enclosing AccostPopList.
         */
        public boolean is_selected = true;
    }

    public class AccostText {
        public int id;
        public int is_show;
        public String text;
        public boolean is_selected = false;
    }

    public class AccostPic {
        public int id;
        public int is_show;
        public String url;
        public boolean is_selected = false;
    }

    public class AccostVoice {
        public int id;
        public int is_show;
        public int time;
        public String title;
        public String url;
        public boolean is_selected = false;
    }
}
