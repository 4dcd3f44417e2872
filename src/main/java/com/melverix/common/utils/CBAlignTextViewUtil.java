/*
 * Swaps full-width Chinese punctuation (commas, full stops, brackets, question and exclamation
 * marks, parentheses, curly quotes) for ASCII equivalents. A null input throws.
 */
package com.melverix.common.utils;

/**
 * Description：排版-标点符号
 */
public class CBAlignTextViewUtil {

    public static String replacePunctuation(String originStr) {
        return originStr.replace('，', ',').replace('。', '.').replace('【', '[')
                .replace('】', ']').replace('？', '?').replace('！', '!')
                .replace('（', '(').replace('）', ')').replace('“', '\"')
                .replace('”', '\"');
    }
}
