/*
 * One feed or wish item, with its author, its media and the current user's interaction state. The
 * int flags are read through helpers that treat only the value 1 as true. The class is
 * Serializable, so topic_info must be Serializable too, which HotBean is.
 */
package com.melverix.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 动态（和心愿）列表的一条。type 1 是视频动态，2 是图片动态；media 是原图或视频地址，media_mini 是缩略图。
 */
public class CircleBean implements Serializable {
    public int blog_id;
    public long user_id;
    public String nickname;
    public String icon;
    public String picture_frame;
    public int sex;
    public String age;
    public String province;
    public String city;
    public String content;
    public int type;
    /**
     * media and media_mini are separate lists, and nothing here makes their lengths match.
     */
    public List<String> media;
    public List<String> media_mini;
    public List<Integer> video_size;//视频宽、高
    public int praises;
    public int comments;
    public int gifts;
    public int is_praise;
    public int is_comment;
    public int is_accost;
    public int is_follow;
    public int is_hide;
    public int is_vip;
    public int is_real;
    public int is_self;
    public int status;
    public int wish_complete_status;//心愿 0 未实现 1 已实现
    public String created_at;
    public int topic_id;
    public String topic_title;
    public HotBean topic_info;

    public int getBlog_id() {
        return blog_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    /**
     * True only when type is 1. Any other type, including 0 when the field is absent, makes both
     * this and getTypeOfPic false.
     */
    public boolean getTypeOfVideo() {
        return type == 1;
    }

    /**
     * True only when type is 2.
     */
    public boolean getTypeOfPic() {
        return type == 2;
    }

    public List<String> getMedia() {
        return media;
    }

    public List<String> getMedia_mini() {
        return media_mini;
    }

    public List<Integer> getVideo_size() {
        return video_size;
    }

    public int getPraises() {
        return praises;
    }

    /**
     * The setPraises, setComments and setIs_praise setters store a value as given and change no
     * other field. A count and its flag must therefore be kept in step by whoever updates them.
     */
    public void setPraises(int praises) {
        this.praises = praises;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    /**
     * The flag is read as 1 meaning true, so a value such as 2 reads as false.
     */
    public boolean isPraise() {
        return is_praise == 1;
    }

    /**
     * Same rule as isPraise: only 1 counts.
     */
    public boolean is_comment() {
        return is_comment == 1;
    }

    /**
     * Only 1 counts. setIs_accost below writes the int that this reads.
     */
    public boolean isAccost() {
        return is_accost == 1;
    }

    public void setIs_accost(int is_accost) {
        this.is_accost = is_accost;
    }

    /**
     * isVip and isReal follow the same rule, so only 1 counts. getIs_real exposes the raw value.
     */
    public boolean isVip() {
        return is_vip == 1;
    }

    public int getIs_real() {
        return is_real;
    }

    public boolean isReal() {
        return is_real == 1;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getStatus() {
        return status;
    }

    public int getWish_complete_status() {
        return wish_complete_status;
    }

    public void setWish_complete_status(int wish_complete_status) {
        this.wish_complete_status = wish_complete_status;
    }

    public String getCreated_at() {
        return created_at;
    }
}
