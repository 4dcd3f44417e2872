/*
 * Plain serializable message models with public mutable fields and no behaviour. ChatMsg carries
 * the routing fields and one payload string, whose shape depends on cmd and cmd_type. Apart from
 * Intimacy, the outer class never refers to the nested classes itself. Messages can nest two ways:
 * child holds another ChatMsg as JSON text, while JumpMessage.cmd_data holds one as an object.
 * Because field names are the JSON keys, a field cannot be renamed without changing the JSON it
 * reads.
 */
package com.netease.nim.uikit.common;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义消息的外层：cmd / cmd_type 说明消息种类，content 为该种类的 json（用 JsonUtil 解析成下面的类）。
 * 字段名即 json 的 key。
 */
public class ChatMsg implements Serializable {

    public String cmd;
    public String cmd_type;
    public String content;
    public String from;
    public String to;
    public int type;
    /**
     * 嵌套的另一条 ChatMsg 的 json
     */
    public String child;
    /**
     * Unlike content, the intimacy payload arrives already structured as an object rather than as
     * a string.
     */
    public Intimacy msg_intimacy;

    /**
     * 亲密度
     */
    public static class Intimacy implements Serializable {
        public String intimacy;
        public String intimacy_desc;
        public boolean is_show_heart;
    }

    /**
     * 搭讪
     */
    public static class Accost implements Serializable {
        public int accost_type;
        public String msg;
        /**
         * Shares AccostGift with Gift.gift_info, so a change to that class affects both message
         * kinds.
         */
        public AccostGift gift_info;
    }

    public static class AccostGift implements Serializable {
        public int id;
        public int tag_value;
        public String name;
        public String image;
        public String animation;
        public List<String> animations;
        public int animationType;
        /**
         * The sender id is text here, while AccostPopup, AirdropOpen and LuckyGift use long ids.
         */
        public String from_user_id;
        public String from_user_nickname;
    }

    public static class AccostNow implements Serializable {
        public String pic;
        public String title;
        public String desc;
        public long timestamp;
    }

    public static class AccostPopup implements Serializable {
        public long user_id;
        public String icon;
        public String nickname;
        public boolean is_selected;
    }

    /**
     * 空投
     */
    public static class Airdrop implements Serializable {
        public int num;
        public String gift_bag_name;
        public String animation;
        /**
         * sortId breaks the snake_case of its neighbours and, being a key, must stay spelled this
         * way; the same holds for animationType, closeFace and animType.
         */
        public int sortId;
    }

    public static class AirdropOpen implements Serializable {
        public long from_user_id;
        public long to_user_id;
    }

    /**
     * 弹窗
     */
    public static class Alert implements Serializable {
        public String title;
        public String des;
        public int template;
        public boolean is_fail;
        public boolean is_outside_enable;
        /**
         * Both buttons use AlertEvent, which RecommendValue.button reuses as well.
         */
        public AlertEvent left_button;
        public AlertEvent right_button;
    }

    public static class AlertEvent implements Serializable {
        public String msg;
        public String event;
        public boolean is_finish;
    }

    public static class ApplyMessage implements Serializable {
        public String message;
    }

    /**
     * Has no fields, so it carries nothing beyond its kind.
     */
    public static class CallBackMessage implements Serializable {
    }

    /**
     * 通话
     */
    public static class CallMsg implements Serializable {
        public int state;
        public String type;
        public String call_id;
        public long answer_time;
        public boolean closeFace;
        public int close_type;
        public String room_token;
        public String channel_name;
        public int to_user_is_online;
        public String msg;
    }

    public static class EnterFamily implements Serializable {
        public int family_id;
    }

    public static class EventType implements Serializable {
        public String type;
        /**
         * her_user_id is text, like AccostGift.from_user_id.
         */
        public String her_user_id;
        public String msg;
    }

    public static class FamilyLevelUp implements Serializable {
        public int level;
        public String level_icon;
        public String level_tips;
        /**
         * The colour stays a string; nothing here parses it.
         */
        public String level_tips_color;
    }

    public static class FamilyShareMessage implements Serializable {
        public String share_msg;
    }

    /**
     * 礼物
     */
    public static class Gift implements Serializable {
        public AccostGift gift_info;
        public int gift_num;
        /**
         * Recipient ids are strings, and as a list they let one gift message name several
         * recipients.
         */
        public List<String> to;
        public String animation;
        public List<String> animations;
        public String ext;
        public int is_append;
    }


    /**
     * 资料卡
     */
    public static class InfoCard implements Serializable {
        public String desc;
        /**
         * is_real and is_self are ints, like the alert flags in AccostDto, whereas Intimacy and
         * Alert use booleans for their flags.
         */
        public int is_real;
        public int is_self;
        public String tags;
        public List<String> quick_picture;
    }

    public static class IntimacyGift implements Serializable {
        public String msg;
    }

    public static class JoinFamily implements Serializable {
        public String icon;
        public String left_icon;
        public String right_icon;
    }

    public static class JumpMessage implements Serializable {
        /**
         * Holds a whole ChatMsg object, so a jump message can wrap any other message kind.
         */
        public ChatMsg cmd_data;
    }

    public static class LuckyGift implements Serializable {
        public String msg;
        public String msg_id;
        public String desc;
        public long user_id;
    }

    public static class MsgGIF implements Serializable {
        public int random;
        public int animType;
    }

    public static class NobleNotice implements Serializable {
        public int id;
        public String title;
        public String tips;
    }

    public static class Notice implements Serializable {
        public String from;
    }

    public static class OneDay implements Serializable {
        public int room_id;
        /**
         * The two room ids differ in type: room_id is numeric and party_room_id is text.
         */
        public String party_room_id;
    }

    public static class RecommendContent implements Serializable {
        public String icon;
        public List<RecommendContentText> text;
    }

    public static class RecommendContentText implements Serializable {
        public String desc;
        public String color;
    }

    /**
     * Forms a three-level tree: RecommendValue holds RecommendContent items, each with
     * RecommendContentText runs that carry their own colour string.
     */
    public static class RecommendValue implements Serializable {
        public String title;
        public List<RecommendContent> content;
        public AlertEvent button;
    }

    public static class RedPacket implements Serializable {
        public String scene;
    }

    public static class Tips implements Serializable {
        public String from_type;
        public String des;
    }

    public static class UserLevelUp implements Serializable {
        public String user_type;
        public String user_title;
        public String user_tips;
    }

    public static class UserStatus implements Serializable {
        public String status;
    }

    public static class UserTask implements Serializable {
        public String type;
        public int value;
        public String link;
    }

    public static class VideoStyle implements Serializable {
        public String msg;
        public String cost;
        public int second;
        public boolean is_to_black;
    }
}
