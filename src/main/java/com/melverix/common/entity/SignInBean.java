/*
 * Sign-in state: the streak, whether today is done, a description and the reward for each day.
 */
package com.melverix.common.entity;

import java.util.List;

/**
 * 签到信息：start_day 已连续签到天数，list 每天的奖励。
 */
public class SignInBean {
    public int start_day;
    public boolean is_complete_today;
    public String desc;
    public List<SignInListBean> list;

    /**
     * One day's reward: its number and label, the reward type, its icon, the cost text and a
     * completion flag.
     */
    public static class SignInListBean {
        public int day_number;
        public String day;//“第1天”
        public String type;//coin 金币, call_card 通话卡
        public String icon;
        public String cost;
        public String cost_desc;
        public int is_complete;
    }

    /**
     * The header entry of the sign-in view, holding a title, tips and a type.
     */
    public static class SignTopBean {
        public String title;
        public String tips;
        public String type;//coin, vip
    }
}
