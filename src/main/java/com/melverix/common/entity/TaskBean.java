/*
 * Task progress data: one Dto per profile task, the overall is_done and process values, and
 * getList, which gathers the task Dtos into one list.
 */
package com.melverix.common.entity;

import java.util.ArrayList;
import java.util.List;

public class TaskBean {

    /**
     * user_info : {"title":"补完身体资料","type":"user_info","is_complete":0,"dec":"身高、体重、职业、情感、出生地"}
     * is_done : false
     * process : 2
     */

    public Dto user_info;

    public Dto user_picture;
    public Dto user_voice_sign;
    public Dto user_like_label;
    public Dto user_real;
    public Dto user_icon;
    public List<Dto> list;

    /**
     * Builds list only on the first call while it is null, then returns the same list. Null tasks
     * are skipped and user_icon is never added. The order is picture, voice sign, info, like
     * label, real name. A list already filled from the data is returned unchanged.
     */
    public List<Dto> getList() {
        if (list == null) {
            list = new ArrayList<>();
            if (user_picture != null)
                list.add(user_picture);
            if (user_voice_sign != null)
                list.add(user_voice_sign);
            if (user_info != null)
                list.add(user_info);
            if (user_like_label != null)
                list.add(user_like_label);
            if (user_real != null)
                list.add(user_real);
        }
        return list;
    }

    public boolean is_done;
    public int process;

    public static class Dto {
        public String title;
        public String type;
        public boolean is_complete;
        public String dec;
    }
}
