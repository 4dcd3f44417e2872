/*
 * Wraps fastjson parsing and serialization so that empty input, a null object or any thrown error
 * yields null instead of an exception. Failures are logged under the "uiLife" tag with the
 * offending text, so callers must null-check every result.
 */
package com.netease.nim.uikit.common.util;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

public class JsonUtil {
    /**
     * 不明确类型的情况下才用这个接口
     */
    public static JSONObject parseObject(String text) {
        // TextUtils.isEmpty covers both null and "", so neither reaches the parser.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return JSON.parseObject(text);
        } catch (Throwable e) {
            // Catching Throwable turns errors as well as exceptions into a null return.
            Log.e("uiLife", "parseObject: " + text, e);
        }
        return null;
    }

    public static String toJson(Object Obj) {
        // A null object gives null rather than the JSON literal "null".
        if (Obj == null) {
            return null;
        }
        try {
            return JSON.toJSONString(Obj);
        } catch (Throwable e) {
            Log.e("uiLife", "toJson: ", e);
        }
        return null;
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return JSON.parseObject(text, clazz);
        } catch (Throwable e) {
            Log.e("uiLife", "parseObject: " + text, e);
        }
        return null;
    }

    /**
     * TypeReference keeps generic arguments, such as List<Foo>, that a plain Class cannot carry.
     */
    public static <T> T parseObject(String text, TypeReference<T> typeReference) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return JSON.parseObject(text, typeReference);
        } catch (Throwable e) {
            Log.e("uiLife", "parseObject1: " + text, e);
        }
        return null;
    }
}
