/*
 * Public fields with no logic; the zero user_id meaning no partner and the task status values are
 * only conventions of the data, and nothing in the class enforces them.
 */
package com.melverix.chat.model.dto;

import java.util.List;

/**
 * 情侣关系：对方 user_id（0 为没有），is_couple_to_me 对方是否是我的情侣；couple_id 为这对情侣，
 * days 为在一起的天数，task 为情侣任务。
 */
public class GroupCoupleDto {
    public long user_id;
    public boolean is_couple_to_me;
    public int couple_id;
    public String nickname;
    public String icon;
    public int days;
    public List<CoupleTask> task;

    /**
     * 情侣任务：status 0 未完成、1 待领取、2 已领取。
     */
    public static class CoupleTask {
        public int id;
        public String icon;
        public String title;
        public String tips;
        public int status;
    }
}
