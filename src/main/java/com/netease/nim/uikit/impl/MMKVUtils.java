/*
 * Gives process-wide access to MMKV's default instance for strings, ints, longs and booleans. The
 * lazily created singleton holds no state. Every call fetches MMKV.defaultMMKV() again and
 * forwards MMKV's own result.
 */
package com.netease.nim.uikit.impl;

import com.tencent.mmkv.MMKV;

/**
 * 默认 MMKV 的键值存取（MMKV.initialize 之后可用）
 */
public class MMKVUtils {

    private static MMKVUtils instance;

    public static MMKVUtils getInstance() {
        if (instance == null) {
            instance = new MMKVUtils();
        }
        return instance;
    }

    /**
     * The instance is fetched on each call and never stored, so getInstance itself does not touch
     * MMKV before it is initialized.
     */
    private MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    /**
     * Each encode overload returns MMKV's success flag unchanged.
     */
    public boolean encode(String key, String value) {
        return mmkv().encode(key, value);
    }

    public boolean encode(String key, int value) {
        return mmkv().encode(key, value);
    }

    public boolean encode(String key, long value) {
        return mmkv().encode(key, value);
    }

    public boolean encode(String key, boolean value) {
        return mmkv().encode(key, value);
    }

    /**
     * The overloads without a default give MMKV's own default value for a key that is missing.
     */
    public String decodeString(String key) {
        return mmkv().decodeString(key);
    }

    public String decodeString(String key, String defaultValue) {
        return mmkv().decodeString(key, defaultValue);
    }

    public int decodeInt(String key) {
        return mmkv().decodeInt(key);
    }

    public int decodeInt(String key, int defaultValue) {
        return mmkv().decodeInt(key, defaultValue);
    }

    public long decodeLong(String key) {
        return mmkv().decodeLong(key);
    }

    public boolean decodeBoolean(String key) {
        return mmkv().decodeBool(key);
    }

    public boolean decodeBoolean(String key, boolean defaultValue) {
        return mmkv().decodeBool(key, defaultValue);
    }

    public void removeKey(String key) {
        mmkv().removeValueForKey(key);
    }
}
