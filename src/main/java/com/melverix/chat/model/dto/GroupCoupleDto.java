package com.melverix.chat.model.dto;

/**
 * 情侣关系：对方 user_id（0 为没有），is_couple_to_me 对方是否是我的情侣。
 */
public class GroupCoupleDto {
    public long user_id;
    public boolean is_couple_to_me;

    /**
     * 情侣任务。
     */
    public static class CoupleTask {
        public String icon;
        public String title;
        public String tips;
        public int status;
    }
}
