/*
 * Holds one user's album as the server returns it, with field names matching the JSON keys and int
 * flags where 1 means yes.
 */
package com.melverix.home.entity;

import java.util.List;

/**
 * 用户相册（info/picture/they/all）：相册图片、点赞数与当前用户对该用户的点赞、搭讪状态。
 */
public class InfoPictureBean {
    public long user_id;
    public String nickname;
    public String icon;
    public int is_real;
    public int is_vip_new;
    /**
     * 1 when the current user has already accosted this user.
     */
    public int is_accost;
    public int is_praise_picture;
    public int praise_picture_count;
    public List<String> picture;

    public long getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public int getIs_real() {
        return is_real;
    }

    public int getIs_accost() {
        return is_accost;
    }

    /**
     * The setters for the accost flag, the praise flag and the count let the screen update the
     * bean after an action without reloading it.
     */
    public void setIs_accost(int is_accost) {
        this.is_accost = is_accost;
    }

    public boolean isAccost() {
        // Only 1 counts; 0 or any other value reads as not accosted.
        return is_accost == 1;
    }

    public int getIs_praise_picture() {
        return is_praise_picture;
    }

    public void setIs_praise_picture(int is_praise_picture) {
        this.is_praise_picture = is_praise_picture;
    }

    public int getPraise_picture_count() {
        return praise_picture_count;
    }

    public void setPraise_picture_count(int praise_picture_count) {
        this.praise_picture_count = praise_picture_count;
    }

    public List<String> getPicture() {
        return picture;
    }
}
