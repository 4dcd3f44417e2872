// Stand-in for the Alipay payment SDK (payment service, not on Maven Central). It answers unpaid: the user is taken
// to have left the payment (resultStatus 6001). Only a test's own call to setPaidForTest(true) makes it answer paid;
// a paid order is then also reported to the merchant's server, as the payment service does: a POST of out_trade_no
// and trade_status=TRADE_SUCCESS to the order's notify_url.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    /**
     * The activity is ignored in this stub and no payment page opens; the Alipay SDK uses it to
     * show the payment flow.
     */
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
            // Here the device posts the notice itself, unsigned, before returning; with Alipay,
            // its servers send a signed notice on their own.
            notifyMerchant(orderInfo);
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

    /** Tells the order's notify_url that it is paid; a notice that fails is left (the service would retry). */
    private static void notifyMerchant(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : (orderInfo == null ? "" : orderInfo).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String url = order.get("notify_url");
        if (url == null) return;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            byte[] body = ("out_trade_no=" + URLEncoder.encode(String.valueOf(order.get("out_trade_no")), StandardCharsets.UTF_8)
                    + "&total_amount=" + order.get("total_amount") + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            c.getResponseCode();
            c.disconnect();
        } catch (java.io.IOException e) {
            // not delivered
        }
    }
}
