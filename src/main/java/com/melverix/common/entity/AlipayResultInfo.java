/*
 * Parses an Alipay payment result from either of the two shapes the SDK returns, a map or one
 * semicolon-joined string. Both constructors pick out resultStatus, result and memo, and ignore
 * any other entries. Input that is null, or an empty string, leaves all three fields null.
 * toString writes the fields back in the brace form, printing "null" for any field that is unset.
 */
package com.melverix.common.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果：resultStatus 为 "9000" 时表示支付成功。
 * The SDK hands back either a map (resultStatus, result, memo) or the same three entries as one
 * string, "resultStatus={9000};result={...};memo={...}".
 */
public class AlipayResultInfo {
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResultInfo(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Keys are matched exactly, and each matched key's value is copied as is, even when it is
        // null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public AlipayResultInfo(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // Each ';'-separated part is matched by its prefix. "resultStatus" is tested before
        // "result" because it also starts with "result"; with the order swapped, the status would
        // land in result.
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = getValue(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = getValue(part, "result");
            } else if (part.startsWith("memo")) {
                memo = getValue(part, "memo");
            }
        }
    }

    /**
     * Returns null unless content is exactly key={...}. For "resultStatus={9000}" the prefix
     * "resultStatus={" is 14 characters long, so substring(14, 18) yields "9000". For "memo={}"
     * the result is the empty string.
     */
    private static String getValue(String content, String key) {
        String prefix = key + "={";
        if (!content.startsWith(prefix) || !content.endsWith("}")) {
            return null;
        }
        return content.substring(prefix.length(), content.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
