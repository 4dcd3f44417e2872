package com.melverix.common.entity;

import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

/**
 * System greeting popup. In the sample, accost_from is 6 and gift_info is null.
 */
public class SystemAccostDto {

    /**
     * gift_info : null
     * accost_from : 6
     * alert_accost_list : [{"user_id":"110099","nickname":"2222","icon":"nibuai/defaultIcon/RAND2.png"}]
     * des : 真情礼物 小心意
     * title :
     * button :
     */

    public AccostDto gift_info;
    public int accost_from;//发起方式: 0 普通搭讪 1 小纸条 2 普通礼物 3 真情礼物 4 自我推荐 5 主动喊话 6 系统搭讪 7 模板搭讪 (用于更新UI)
    public String title;
    public String des;
    public String button;
    /**
     * The sample gives user_id as a string here.
     */
    public List<UserInfo> alert_accost_list;
}
