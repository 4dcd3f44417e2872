// Stand-in for the Alipay payment SDK (payment service, not on Maven Central). It answers unpaid: the user is taken
// to have left the payment (resultStatus 6001). Only a test's own call to setPaidForTest(true) makes it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payments succeed (9000) instead of being left unpaid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Pays the order; returns "resultStatus={..};memo={..};result={..}". */
    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> r = payV2(orderInfo, isShowPayLoading);
        return "resultStatus={" + r.get("resultStatus") + "};memo={" + r.get("memo") + "};result={" + r.get("result") + "}";
    }

    /** Pays the order; returns the parts resultStatus, memo and result. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> r = new HashMap<>();
        if (paidForTest) {
            r.put("resultStatus", "9000");
            r.put("memo", "");
            r.put("result", orderInfo);
        } else {
            r.put("resultStatus", "6001");
            r.put("memo", "用户中途取消");
            r.put("result", "");
        }
        return r;
    }
}
