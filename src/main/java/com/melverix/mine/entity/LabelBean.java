/*
 * Plain pair of a title and a single list string; nothing here splits the string.
 */
package com.melverix.mine.entity;

public class LabelBean {
    public String title;
    public String list;//多个之间空格隔开（SelectLabelFragment 按空格拆开）
}
