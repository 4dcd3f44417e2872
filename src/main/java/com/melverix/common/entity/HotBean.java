/*
 * A hot topic. It is Serializable so that it can travel inside CircleBean.topic_info.
 */
package com.melverix.common.entity;

import java.io.Serializable;

/**
 * 热门话题。rank 是热门排名，nums 是动态数，browse 是浏览数。
 */
public class HotBean implements Serializable {
    public int id;
    public String title;
    public String content;
    public String image;
    public int rank;
    public int nums;
    public int browse;
}
