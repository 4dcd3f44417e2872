/*
 * Holds the result of opening a red packet: the packet's totals and flags, the caller's own share
 * in get_coin, and the claims made so far as a list of nested ListBean entries.
 */
package com.melverix.common.entity;

import java.util.List;

public class RedOpenDetails {

    /**
     * is_complete : 0
     * max_user_id : 24
     * coin : 1000
     * icon : /headimg/264x265/a447e56761aa597795872197b4b4a97e.jpg
     * is_receive : 1
     * get_coin : 500
     * create_red_packet_user_id : 24
     * des : 快来抢红包
     */

    public int is_complete;
    public int max_user_id;
    public int coin;
    public String nickname;
    public String icon;
    public int is_receive;
    public int get_coin;
    public int create_red_packet_user_id;
    public String des;
    /**
     * One entry per user who claimed a share; stays null if the data leaves it out.
     */
    public List<ListBean> list;

    public String plan_message;

    /**
     * One claim in list: the claimer's coin share and profile fields, with age kept as text.
     */
    public static class ListBean {
        /**
         * coin : 500
         * user_id : 24
         * sex : 0
         * icon : /headimg/264x265/a447e56761aa597795872197b4b4a97e.jpg
         * age : 21
         */

        public int coin;
        public long user_id;
        public int sex;
        public String created_at;
        public String icon;
        public String age;
        public String nickname;
    }
}
