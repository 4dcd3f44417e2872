/*
 * Holds one liking user's display name, exposed through a plain getter.
 */
package com.melverix.trend.entity;

import java.io.Serializable;

/**
 * PraiseListView 的一个点赞用户。
 */
public class LikeListBean implements Serializable {
    public String user_name;

    public String getUser_name() {
        return user_name;
    }
}
