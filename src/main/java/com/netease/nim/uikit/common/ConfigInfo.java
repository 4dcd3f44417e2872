/*
 * Plain data tree for the startup configuration: its public fields are named after the json keys
 * and are grouped into nested classes under sys, share_config and api. It has no logic; a json
 * mapper fills it and other code reads the fields directly. Every nested class implements
 * Serializable so the whole tree can go through Java serialization, and any new nested type must
 * do the same or serializing fails with NotSerializableException.
 */
package com.netease.nim.uikit.common;

import java.io.Serializable;
import java.util.List;

/**
 * 启动配置（服务端下发、AES 解密后的 json）。字段名即 json 的 key。
 */
public class ConfigInfo implements Serializable {

    /**
     * Renaming any field here changes the json key it maps to, so its value silently stops
     * arriving.
     */
    public Sys sys;
    public ShareConfig share_config;
    public Api api;

    /**
     * 系统配置
     */
    public static class Sys implements Serializable {
        public String common_api_scheme;
        public String common_domain;
        /**
         * Numeric flags here and below stay 0 when their key is missing from the json.
         */
        public int is_show_wechat_login;
        public int user_protocol;
        public int clear_msg_intimacy;
        public int clear_msg_time;
        public int has_bag_gift_popup_window;
        public int is_verified;
        /**
         * Despite the is_ prefix, this maps a json object rather than a number.
         */
        public FamilyAdd is_open_family_add;
        public int boy2girl_pic_intimacy;
        public String web_view_to_invite;
        public String show_message_tips;
        public int call_time_limit;
        public int location_get_source;
        public String loading_h5;
        public int is_open_im_anti;
        public Icon icon;
        public int home_tv_height;
        public int check_order_is_show_recharge;
        public Content content;
        public User user;
    }

    /**
     * 提示文字
     */
    public static class Content implements Serializable {
        public String audio_warn;
        public String before_girl_to_boy_not_self;
        public String intimacy_marquee;
        /**
         * Lists of icon and title pairs; null when the key is missing.
         */
        public List<RealIcon> party_self_icon;
        public String party_self_warn;
        public String picture_warm;
        public List<RealIcon> real_icon;
        public String real_warn;
    }

    /**
     * 家族聊天的加号菜单里开放的功能，1 为开放
     */
    public static class FamilyAdd implements Serializable {
        public int couple;
        public int dice;
        public int fist;
        public int gift_bag;
    }

    public static class User implements Serializable {
        public int intimacy_friend_condition_num;
    }

    public static class ShareConfig implements Serializable {
        public List<MineInfo> my;
        public List<HomeTabNav> home_tab_config;
        public int is_limit_from_channel;
        /**
         * Refers to the PaymentTypeDto in this same package by its full name.
         */
        public List<com.netease.nim.uikit.common.PaymentTypeDto> payment_type;
        public int is_show_vip;
        public int is_show_pop_notice;
        public int is_show_first_payment;
        public int is_call_after_join_room;
        public String show_vip_desc;
        public int is_show_search;
        public int is_show_net_not_ok;
        public int is_show_location_set;
        public int is_girl_open_party_accost;
        public HomeTopNav home_top_nav;
    }

    public static class Api implements Serializable {
        public Oss oss;
        public List<MineInfo> about_bot;
        public List<MineInfo> vip_recharge;
        public List<MineInfo> recharge_bottom;
        public String airdropintd;
    }

    /**
     * 图片 cdn：cdn_scheme + cdn.user + 相对路径
     */
    public static class Oss implements Serializable {
        public String cdn_scheme;
        /**
         * A missing cdn object leaves this null, so cdn.user must be null-checked before it is
         * combined.
         */
        public Cdn cdn;
    }

    public static class Cdn implements Serializable {
        public String user;
    }

    /**
     * 一项可点击的配置：标题、图标、链接
     */
    public static class MineInfo implements Serializable {
        public String title;
        public String link;
        public String icon;
        public String info;
        public Option option;
        public int is_remove;
        public int is_force;
        public int link_type;
        public String version;
        public String complete_msg;
        public String complete_msg_color;

        /**
         * The no-argument constructor lets a json mapper create the object before it fills the
         * fields.
         */
        public MineInfo() {
        }

        /**
         * All other fields stay at their defaults: null for strings and objects, 0 for flags.
         */
        public MineInfo(String link) {
            this.link = link;
        }

        public MineInfo(String link, Option option) {
            this.link = link;
            this.option = option;
        }
    }

    /**
     * 链接的打开方式
     */
    public static class Option implements Serializable {
        public int is_topbar;
        public int is_close;
    }

    public static class HomeTabNav implements Serializable {
        public String type;
        public String title;
    }

    public static class HomeTopNav implements Serializable {
        /**
         * Four fixed slots, mapped from the keys nav_1 to nav_4 rather than from a list; any slot
         * may be null.
         */
        public Nav nav_1;
        public Nav nav_2;
        public Nav nav_3;
        public Nav nav_4;
    }

    public static class Nav implements Serializable {
        public String link;
        public String title_1;
        public String title_2;
        public String bg_img;
        public String bg_img_new;
        public String right_img;
        public List<String> img_list;
    }

    public static class FeedbackContactNew implements Serializable {
        public String msg;
        public String msg_copy;
        public String icon;
    }

    public static class RealIcon implements Serializable {
        public String icon;
        public String title;
    }

    /**
     * 底部 tab 的图标
     */
    public static class Icon implements Serializable {
        /**
         * Each tab has a normal image and a selector image, both given as strings from the json.
         */
        public String ic_tab_home_normal;
        public String ic_tab_home_selector;
        public String ic_tab_trend_normal;
        public String ic_tab_trend_selector;
        public String ic_tab_message_normal;
        public String ic_tab_message_selector;
        public String ic_tab_mine_normal;
        public String ic_tab_mine_selector;
    }

    public static class ListCast implements Serializable {
        public String title;
        public String text;
    }
}
