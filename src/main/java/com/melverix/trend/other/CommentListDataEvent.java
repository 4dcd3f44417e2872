/*
 * Holds a list of comment items together with a string tag. There is no constructor, so both
 * fields start as null until their setters are called.
 */
package com.melverix.trend.other;

import com.melverix.trend.entity.CommentListItem;

import java.util.ArrayList;

public class CommentListDataEvent {
    private String tag;
    private ArrayList<CommentListItem> arrayList;

    public ArrayList<CommentListItem> getArrayList() {
        return arrayList;
    }

    public String getTag() {
        return tag;
    }

    public void setArrayList(ArrayList<CommentListItem> arrayList) {
        this.arrayList = arrayList;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
