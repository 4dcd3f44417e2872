/*
 * Dress-up material with read accessors. isActive turns the numeric is_active flag into a boolean
 * that is true only for 1, and setIs_active lets the caller move the active mark between items.
 */
package com.melverix.mine.entity;

/**
 * 装扮素材（MagicApi.getDressMaterials）：id、图片地址、SVGA 动画名与地址；is_active 为 1 是正在使用的。
 */
public class DressUpBean {
    public int id;
    public String url;
    public String svg_name;
    public String svg_link;
    public int is_active;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getSvg_name() {
        return svg_name;
    }

    public String getSvg_link() {
        return svg_link;
    }

    public boolean isActive() {
        return is_active == 1;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }
}
