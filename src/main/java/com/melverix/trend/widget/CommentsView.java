/*
 * Vertical linear layout that holds a comment list and two listener slots. The setters only store
 * their arguments; no code here builds child views from the list or calls either listener.
 */
package com.melverix.trend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melverix.trend.entity.CommentListBean;

import java.util.List;

/**
 * 文件描述：自定义评论列表控件
 *
 */
public class CommentsView extends LinearLayout {

    public Context context;
    public List<CommentListBean> comments;

    public CommentsView(Context context) {
        // Chains through the two-argument constructor to the three-argument one, so every way of
        // creating the view sets vertical orientation and stores the context.
        this(context, null);
    }

    public void setList(List<CommentListBean> comments) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show through this field.
        this.comments = comments;
    }

    public void setOnItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setOnCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * Declares no methods, so an implementation stored in commentListener can only act as a tag.
     */
    public interface CommentListener {
    }

    /**
     * Empty like CommentListener; the stored implementation exposes no callback for this class to
     * invoke.
     */
    public interface ItemLongClickListener {
    }

    public ItemLongClickListener itemLongClickListener;
    public CommentListener commentListener;

    public CommentsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.context = context;
    }
}
