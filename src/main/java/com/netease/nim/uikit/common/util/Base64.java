/*
 * Wraps android.util.Base64 with the DEFAULT flag. The String overload goes through UTF-8 in both
 * directions, and decodeBase64 is another name for decode(byte[]).
 */
package com.netease.nim.uikit.common.util;

import java.nio.charset.StandardCharsets;

/**
 * Base64 解码（启动配置、礼物列表、自定义消息的内容、家族分享消息）
 */
public class Base64 {

    public static byte[] decode(byte[] data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }

    /**
     * 解码成文字
     */
    public static String decode(String text) {
        // A null text throws before decoding. Decoded bytes that are not valid UTF-8 become
        // replacement characters in the result.
        return new String(decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    public static byte[] decodeBase64(byte[] data) {
        return decode(data);
    }
}
