/*
 * Sends analytics events through Umeng's MobclickAgent, with user context attached. Each onEvent
 * overload returns early when the event id or payload is empty. It then packs its data into a
 * one-entry map whose value is a string, so each event carries a single attribute. Exceptions from
 * the send are swallowed, and in debug builds the payload is passed to KLogUtil.printLine.
 */
package com.melverix.common.utils.log;

import android.text.TextUtils;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件统计工具
 */

public class EvenLogUtil {
    public static final String LOGIN = "login"; // 注册、登陆
    public static final String CALL = "call"; // call模块

    /**
     * 上传uid,ua,sex,msg信息
     * @param eventid   事件
     * @param strMap    参数
     */
    public static void onEvent(String eventid,Map<String,String> strMap){
        if (TextUtils.isEmpty(eventid) || strMap == null) {
            return;
        }

        Map m = new HashMap();
        // These entries go into the caller's own map, so strMap must be mutable and keeps uid, ua
        // and sex after the call; sex is "1" when userIsBoy() is true, otherwise "0".
        strMap.put("uid", UserInfoHelper.getUserId());
        strMap.put("ua", AppUtils.getSortUa());
        strMap.put("sex", UserInfoHelper.userIsBoy()?"1":"0");
        // The whole map is sent as one string, e.g. {"msg": "{page=home, uid=..., ua=...,
        // sex=1}"}, with entry order set by HashMap.
        m.put("msg", strMap.toString());

        try {
            MobclickAgent.onEvent(BaseApplication.getInstance(), eventid,m);
            if (AppUtils.isAppDebug()) {
                String msg = strMap.toString();
                KLogUtil.printLine("length:"+ msg.length() + ",onEvent: " + JsonUtil.toJson(strMap),false);
            }
        }catch (Exception e){}

    }

    /**
     * Builds a fresh map of uid, ua, sex and tagKey→msgStr, then sends its string form under
     * tagKey, so the attribute name comes from the caller.
     */
    public static void onEvent(String eventid,String tagKey,String msgStr){

        if (TextUtils.isEmpty(eventid) ||TextUtils.isEmpty(tagKey)|| TextUtils.isEmpty(msgStr)) {
            return;
        }

        Map evenId = new HashMap();
        Map m = new HashMap();

        m.put("uid", UserInfoHelper.getUserId());
        m.put("ua", AppUtils.getSortUa());
        m.put("sex", UserInfoHelper.userIsBoy()?"1":"0");
        m.put(tagKey,msgStr);
        evenId.put(tagKey, m.toString());

        try {
            MobclickAgent.onEvent(BaseApplication.getInstance(), eventid,evenId);
            if (AppUtils.isAppDebug()) {
                String json = JsonUtil.toJson(m);
                KLogUtil.printLine("length:"+ json.length() + ",onEvent1: " + JsonUtil.toJson(m),false);
            }
        }catch (Exception e){}

    }

    public static void onEvent(String eventid,String msgStr){

        if (TextUtils.isEmpty(eventid) || TextUtils.isEmpty(msgStr)) {
            return;
        }

        Map evenId = new HashMap();

        // Uses the channel name as the only key, e.g. onEvent("login", "splash") sends {channel:
        // "splash"} with no user fields.
        evenId.put(Utils.getChannel(), msgStr);

        try {
            MobclickAgent.onEvent(BaseApplication.getInstance(), eventid,evenId);
            if (AppUtils.isAppDebug()) {
                String json = JsonUtil.toJson(evenId);
                KLogUtil.printLine("length:"+ json.length() + ",onEvent1: " + JsonUtil.toJson(evenId),false);
            }
        }catch (Exception e){}

    }

}
