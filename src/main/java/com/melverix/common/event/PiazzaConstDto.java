/*
 * Config holding a title and a list of feedback contact entries of type
 * ConfigInfo.FeedbackContactNew.
 */
package com.melverix.common.event;

import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

public class PiazzaConstDto {

    /**
     * title : 德国汉化版
     * wechat_contact : [{"wechat":"example_contact","wechat_type":"1","link":"https://www.baidu.com"}]
     */

    public String title;
    public List<ConfigInfo.FeedbackContactNew> wechat_contact;
}
