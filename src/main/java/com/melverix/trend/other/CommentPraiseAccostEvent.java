/*
 * Event with public fields, built either from a blog id and a praise count (type stays 0) or from
 * a user id, which sets type to 1.
 */
package com.melverix.trend.other;

public class CommentPraiseAccostEvent {
    public int blog_id;
    public int praises;
    public long userId;
    public int type;


    public CommentPraiseAccostEvent(int blog_id, int praises) {
        this.blog_id = blog_id;
        this.praises = praises;
    }

    public CommentPraiseAccostEvent(long userId) {
        this.type = 1;
        this.userId = userId;
    }
}
