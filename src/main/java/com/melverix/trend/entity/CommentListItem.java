/*
 * One comment as received from the server, holding the author's profile fields alongside the text
 * and creation time.
 */
package com.melverix.trend.entity;

import java.io.Serializable;

/**
 * 一条评论（get_blog_comment）。status 0 审核中，1 已通过。
 */
public class CommentListItem implements Serializable {
    public int comment_id;
    /**
     * blog_id, age and status have no getter and can only be read through the public fields.
     */
    public int blog_id;
    public long user_id;
    public String nickname;
    public String icon;
    public int sex;
    public int age;
    public int is_real;
    public int status;
    public String content;
    public String created_at;

    public int getComment_id() {
        return comment_id;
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

    public int getIs_real() {
        return is_real;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
