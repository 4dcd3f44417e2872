/*
 * Reports login, register, splash and payment milestones through EvenLogUtil, MMKV storage and
 * GameReportHelper. initOperation sets a static flag that most update methods check before their
 * main work, and caches a UserProviderService from ARouter. Login, logout, register and splash
 * events still reach EvenLogUtil before init, because those calls come ahead of the flag check or
 * have none.
 */
package com.melverix.common.utils.log;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.impl.MMKVUtils;

import com.bytedance.applog.GameReportHelper;

/**
 * 运营需求
 */
public class OperationUtil {


    private static final String TAG = "OperationUtil";
    /**
     * Null until initOperation fetches it through ARouter.
     */
    private static UserProviderService service ;
    public static String wxLastAmount;
    private static boolean isOperationInit;

    //初始化运营数据
    public static void initOperation(Application application, boolean isDubug) {
        // Later calls return here, so the ARouter lookup runs once per process.
        if (isOperationInit) {
            return;
        }
        String channelID = Utils.getChannel();

        isOperationInit = true;
        service = ARouter.getInstance().navigation(UserProviderService.class);
    }

    public static void updateActivationResumeEvent(Activity activity) {
    }

    public static void updateActivationPauseEvent(Activity activity) {
    }



    public static void updateInstall() {
        if (!isOperationInit) {
            return;
        }
        String oaid = MMKVUtils.getInstance().decodeString("sp_oaid");
        if (!TextUtils.isEmpty(oaid)) {
            String channelID = Utils.getChannel();
        }
    }

    public static void updateLoginEvent(Context mContext, String tokenType, String mobile, String email, String eventId) {
        // Sent before the init check; eventId is stored under "save_login_time" only after init.
        EvenLogUtil.onEvent("login",tokenType);
        if (!isOperationInit) {
            return;
        }
        KLog.d("save_login_time",eventId);
        MMKVUtils.getInstance().encode("save_login_time", eventId);
    }

    public static void updateLoginOut() {
        EvenLogUtil.onEvent("login","loginOut");
    }

    /**
     * 注册类型
     *
     * @param registerType
     */
    public static void updateRegisterEvent(Context mContext, String registerType, String mobile) {
        // A registerType of "phone" is logged as "phone_register"; the GameReportHelper report
        // runs only after init.
        EvenLogUtil.onEvent("login",registerType+"_register");
        if (!isOperationInit) {
            return;
        }
        GameReportHelper.onEventRegister(registerType, true);

    }

    public static void updateStartSplash() {
        // The stored key is a persisted once-only flag: the first call sends "splash" and saves
        // "true", and later calls find it non-empty and skip.
        if (TextUtils.isEmpty(MMKVUtils.getInstance().decodeString("save_event_logsplash"))){
            EvenLogUtil.onEvent("login","splash");
            MMKVUtils.getInstance().encode("save_event_logsplash","true");
        }
    }


    public static void updatePayEvent(String str, boolean type){
    }

    /**
     * 保存最近一次订单金额
     * @param amount        金额
     */
    public static void updatePayOrder(String orderNo,String amount){
        if (!isOperationInit) {
            return;
        }
        // Holds only the latest amount, overwritten by each order after init and lost when the
        // process ends.
        wxLastAmount = amount;
        KLog.d("updatePayOrder:"+amount);

    }

}
