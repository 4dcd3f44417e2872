/*
 * Carries comment data between components. Its two constructors fill different fields: (type,
 * blogId) for blog-level events and (comment_id, user_name) for one comment, leaving the other
 * fields at 0 or null.
 */
package com.melverix.trend.other;

public class CommentEvent {
    private int type;
    private int comment_id;
    private String user_name;
    private int blogId;

    public CommentEvent(int type, int blogId) {
        this.type = type;
        this.blogId = blogId;
    }

    public int getBlogId() {
        return blogId;
    }

    public void setBlogId(int blogId) {
        this.blogId = blogId;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

   /**
    * Leaves type at 0, so receivers see type 0 for events built this way.
    */
   public CommentEvent(int comment_id, String user_name) {
       this.comment_id = comment_id;
       this.user_name = user_name;
   }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    public String getUser_name() {
        return user_name;
    }
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
