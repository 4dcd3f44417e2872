package com.melverix.common.entity;

import com.netease.nim.uikit.common.ConfigInfo;

/**
 * 弹窗活动信息
 */
public class ActivityGiftInfoDto {
    public int type;
    /**
     * Both type and option stay at 0 and null until filled in.
     */
    public ConfigInfo.Option option;
    // bg 背景
    public String bg;
    // icon 图标
    public String icon;
    // title 标题
    public String title;
    // nickname 用户昵称
    public String nickname;
    // link 跳转链接
    public String link;
}
