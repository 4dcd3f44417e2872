package com.melverix.common.entity;

public class SignNumBean {

    /**
     * match_card_num : 0
     * call_card_num: 1
     * desc : 可以通过匹配一次同性成功获取哦~
     * cost : 0
     */

    public int match_card_num;
    public int call_card_num;
    public String desc;
    /**
     * cost is 0 in the sample when nothing is charged.
     */
    public int cost;//花费狗粮数
}
