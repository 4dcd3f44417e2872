/*
 * One page of home-list users; list may be null, which showRecommend counts as an empty page.
 */
package com.melverix.home.entity.req;

import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

/**
 * 首页用户列表的一页（city/list、near/list）：list 为该页的用户。
 */
public class RecommendReq {
    public List<UserInfo> list;
}
