/*
 * Plain serializable record for one notification; all fields are public and the getters add no
 * logic except isVip.
 */
package com.melverix.trend.mvp.entity;

import java.io.Serializable;

/**
 * 动态/心愿通知（notice/list）：user_id 等是点赞或评论的人；from_type 为 praise、comment、reply-comment；
 * text 是评论内容，image 是动态的第一张图；is_blog 为 0 时动态已删除；comment_id 是可回复的那条评论。
 */
public class NoticeBean implements Serializable {
    public int blog_id;
    /**
     * 1 means the blog still exists; TrendNoticeAdapter treats every other value as deleted.
     */
    public int is_blog;
    public int comment_id;
    public long user_id;
    public String nickname;
    public String icon;
    public int is_vip;
    public String from_type;
    public String text;
    public String image;
    public int status;
    public String created_at;

    public int getBlog_id() {
        return blog_id;
    }

    public void setIs_blog(int is_blog) {
        this.is_blog = is_blog;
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

    public String getImage() {
        return image;
    }

    /**
     * Only an is_vip of exactly 1 counts; 0 or any other value yields false. TrendNoticeAdapter
     * passes this to CommonUtil.setUserName.
     */
    public boolean isVip() {
        return is_vip == 1;
    }

    public String getFrom_type() {
        return from_type;
    }

    public int getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }
}
