/*
 * Mixes boolean and int switch fields with two lists of ConfigInfo nested types, all left at
 * false, 0 or null until set.
 */
package com.melverix.mine.entity.dto;

import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

public class NearUserDto {
    public boolean show_party_icon;//是否显示微信群
    public boolean show_near_user;//是否显示附近的人
    public int show_main_video;//视频认证
    public int show_main_blog;//动态
    public List<ConfigInfo.HomeTabNav> home_tab_config;
    public List<ConfigInfo.MineInfo> my;
}
