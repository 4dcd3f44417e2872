/*
 * Small string helpers: blank checks, trimmed decimal formatting, truncation with an ellipsis,
 * code point counting and an alphanumeric check.
 */
package com.melverix.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {

    public static boolean isEmpty(String str) {
        // Trims first, so text of only spaces counts as empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * 去掉多余的 0，最多保留两位小数，例：12.50 为 "12.5"，3.0 为 "3"
     */
    public static String formatNumbers(double number) {
        // The double's exact binary value is rounded. 100.0 becomes 100.00, is stripped to 1E+2
        // and printed as "100". 2.675, stored slightly below that value, gives "2.67".
        return new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 超过 maxLength 个字时截断并加 "..."
     */
    public static String handleText(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        // maxLength is counted in chars here, unlike judgeTextLength, which counts code points.
        return text.substring(0, maxLength) + "...";
    }

    /**
     * 输入的字数
     */
    public static int judgeTextLength(String text) {
        // Counts code points, so an emoji made of a surrogate pair counts as 1.
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    /**
     * 只含数字和字母（邀请码）
     */
    public static boolean isNumOrUnit(String text) {
        // matches needs the whole string to match, and + makes the empty string false.
        return text != null && text.matches("[0-9a-zA-Z]+");
    }
}
