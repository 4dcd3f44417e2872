/*
 * One category title in the gift panel, holding an id, a name, a child category and an active
 * flag.
 */
package com.melverix.common.entity;

/**
 * 礼物面板的分类标题。
 */
public class GifTitleDto {
    public int id;
    public String name;
    public int child_cate;
    public boolean is_active;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getChild_cate() {
        return child_cate;
    }

    public boolean isIs_active() {
        return is_active;
    }

    /**
     * is_active is the only field with a setter; every other field is only read through its getter
     * or the public field.
     */
    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }
}
