/*
 * Holds a user profile mapped from json, with getters and flag tests over its public fields.
 * Writing it to a Parcel turns the whole object into one Gson json string, and it is rebuilt from
 * that string. Because of this, every non-static field travels without any change to
 * writeToParcel, including local state such as selected and itemType. LevelValue, by contrast,
 * writes its three strings in a fixed order that createFromParcel must read back in the same
 * order.
 */
package com.netease.nim.uikit.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * 用户资料（info/my、info/they 返回）。字段名即 json 的 key。
 */
public class UserInfo implements Parcelable {

    public long user_id;
    public int sex;
    public String nickname;
    public String icon;
    public String desc;
    public int is_vip;
    public int is_vip_new;
    public int is_accost;
    public String hometown;
    public String coin;
    public List<String> picture;
    public String job;
    public String height;
    public String weight;
    public String income;
    public int is_real;
    public int family_id;
    public int rich_level;
    public String voice;
    public String voice_time;
    public String audit_voice;
    public String audit_voice_time;
    public String audit_icon;
    public String limit_audit_icon_msg;
    public String limit_audit_voice_msg;
    public List<Banner> banner_list;
    public String age;
    public String birthday;
    public String city;
    public String constellation;
    public int fans_number;
    public int friend_number;
    public int watch_number;
    public String hobby_list;
    public String label_list;
    public int is_online;
    public int is_self;
    public String note_value;
    public String user_code;
    public int visitor_count;
    public String visitor_icon;
    /**
     * Local selection state; because writeToParcel writes every field, it is carried through the
     * Parcel too.
     */
    public boolean selected;
    public String audit_desc;
    public String audit_job;
    public String audit_nickname;
    public int is_user_info_allowed;
    public List<BaseInfo> info;
    public int intimacy;
    public int is_hide;
    public int is_save_audit_icon;
    public int is_save_audit_voice;
    public int is_show_icon;
    public boolean is_task_done;
    public String isbn_image;
    public String isbn_link;
    public int itemType;
    public String tags;
    /**
     * Nested objects like this go into the Parcel as part of the Gson json, so LevelValue's own
     * Parcelable code is not used on that path.
     */
    public Levels levels;
    public int msg_fold;
    public boolean new_people;
    public int open_hidden_gift;
    public int open_hidden_rank;
    public String is_ban_msg;
    public long register_time;
    public boolean transitionAnima;
    public String vip_expiration_time_desc;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    /**
     * 1 男，2 女
     */
    public int getSex() {
        return sex;
    }

    /**
     * Flag tests compare against exact values: a sex of 0, or any number other than 1 and 2, is
     * neither boy nor girl.
     */
    public boolean isBoy() {
        return sex == 1;
    }

    public boolean isGirl() {
        return sex == 2;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Looks only at is_vip_new, and any nonzero value counts; is_vip is ignored.
     */
    public boolean isVip() {
        return is_vip_new != 0;
    }

    public int getIs_vip_new() {
        return is_vip_new;
    }

    public int getIs_accost() {
        return is_accost;
    }

    public void setIs_accost(int is_accost) {
        this.is_accost = is_accost;
    }

    public String getHometown() {
        return hometown;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public List<String> getPicture() {
        return picture;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public int getIs_real() {
        return is_real;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getFans_number() {
        return fans_number;
    }

    public int getFriend_number() {
        return friend_number;
    }

    public int getWatch_number() {
        return watch_number;
    }

    public String getHobby_list() {
        return hobby_list;
    }

    public String getLabel_list() {
        return label_list;
    }

    public int getIs_online() {
        return is_online;
    }

    public int getIs_self() {
        return is_self;
    }

    public String getNote_value() {
        return note_value;
    }

    public String getUser_code() {
        return user_code;
    }

    public int getVisitor_count() {
        return visitor_count;
    }

    public String getVisitor_icon() {
        return visitor_icon;
    }

    /**
     * Only the value 1 counts as true; other nonzero values do not.
     */
    public boolean isAccost() {
        return is_accost == 1;
    }

    /**
     * 真人认证
     */
    public boolean isReal() {
        return is_real == 1;
    }

    /**
     * 实名认证
     */
    public boolean isSelf() {
        return is_self == 1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class Banner implements Serializable {
        public String img;
        public String link;
        /**
         * Reuses the link option type defined in ConfigInfo.
         */
        public ConfigInfo.Option option;
    }

    /**
     * 资料中的一项：名称与值
     */
    public static class BaseInfo implements Serializable {
        public String title;
        public String value;
    }

    /**
     * 财富、魅力等级
     */
    public static class Levels implements Serializable {
        public LevelValue rich;
        public LevelValue charm;
    }

    public static class LevelValue implements Parcelable {
        public String level;
        public String name;
        public String value;

        public LevelValue() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in createFromParcel below.
            dest.writeString(level);
            dest.writeString(name);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LevelValue> CREATOR = new Creator<LevelValue>() {
            @Override
            public LevelValue createFromParcel(Parcel source) {
                LevelValue value = new LevelValue();
                value.level = source.readString();
                value.name = source.readString();
                value.value = source.readString();
                return value;
            }

            @Override
            public LevelValue[] newArray(int size) {
                return new LevelValue[size];
            }
        };
    }

    /**
     * 作为 Intent 参数传递时整体按 json 写入
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Creates a new Gson instance on each call; static fields such as CREATOR are left out
        // because Gson skips statics by default.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            // Reads the one string that writeToParcel wrote; the two must stay paired, since the
            // parcel holds nothing else for this object.
            return new Gson().fromJson(source.readString(), UserInfo.class);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
