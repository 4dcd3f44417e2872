/*
 * Nobility level-up popup data: three images and two svga animations.
 */
package com.melverix.common.entity;

/**
 * 贵族升级弹窗：三张图和两段 svga 动画。
 */
public class NobilityLevelUpPopDto {
    public String bg_pic;
    public String top_pic;
    public String bottom_pic;
    public String svg1;
    public String svg2;
}
