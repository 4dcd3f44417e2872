/*
 * Family and profile data about a user, including couple state, the gift flag, and nested rich and
 * charm levels. Only is_to_gift has a boolean helper; the other int flags are read raw.
 */
package com.melverix.common.entity;

/**
 * 家族信息，也是送礼面板里对方的家族身份。rich 是财富等级，charm 是魅力等级。
 */
public class FamilyIdDto {
    public int family_id;
    public String family_name;
    public String family_icon;
    public long user_id;
    public String nickname;
    public String icon;
    public int sex;
    public String age;
    public int role_id;//家族角色
    public int icon_id;//个性装扮
    public String icon_svga;
    public String nobility_card_svga;
    public String badge;//贵族勋章
    public int is_to_gift;
    public int same_sex;
    public int is_couple;
    public long couple_user_id;
    public String couple_icon;
    public Level rich;
    public Level charm;
    public OtherInfo other_info;

    public String getBadge() {
        return badge;
    }

    /**
     * True only when is_to_gift is 1.
     */
    public boolean isToGift() {
        return is_to_gift == 1;
    }

    /**
     * A level entry; title, value and level are all strings, as received.
     */
    public static class Level {
        public String title;
        public String value;
        public String level;
    }

    /**
     * Carries its own role_id, separate from the top-level role_id field.
     */
    public static class OtherInfo {
        public int role_id;
    }

    public static class CoupleGiftListInfo {
        public String gift_icon;
    }
}
