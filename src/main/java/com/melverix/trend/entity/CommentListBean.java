package com.melverix.trend.entity;

import java.io.Serializable;

/**
 * CommentsView 的一条评论。
 */
public class CommentListBean implements Serializable {
}
