/*
 * Holds a list of VisitorBean entries and an int count; nothing here derives count from the list.
 */
package com.melverix.mine.entity;

import java.util.List;

public class VisitorDto {
    public List<VisitorBean> list;
    /** 看过我的人数（全部访客，不止这一页） */
    public int count;
}
