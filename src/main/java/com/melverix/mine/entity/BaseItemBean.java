/*
 * One row of the mine-page menu, built in one of two ways: with a right icon resource, or with
 * right-hand text and its colour. The constructor not used leaves its fields at their defaults, 0
 * or null.
 */
package com.melverix.mine.entity;

/**
 * 我的页面菜单的一行（BaseItemAdapter）：左侧图标地址、标题，右侧图标资源或右侧文字及其颜色（#RRGGBB）。
 */
public class BaseItemBean {
    public String left_icon;
    public String title;
    public int right_icon;
    public String right_txt;
    public String right_txt_color;

    public BaseItemBean(String left_icon, String title, int right_icon) {
        this.left_icon = left_icon;
        this.title = title;
        this.right_icon = right_icon;
    }

    public BaseItemBean(String left_icon, String title, String right_txt, String right_txt_color) {
        this.left_icon = left_icon;
        this.title = title;
        this.right_txt = right_txt;
        this.right_txt_color = right_txt_color;
    }
}
