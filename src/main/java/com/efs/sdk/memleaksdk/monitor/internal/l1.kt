package com.efs.sdk.memleaksdk.monitor.internal

import android.os.Build

/**
 * 匹配 samsung 且 SDK 版本为 27 的设备
 */
object l1 : (c) -> Boolean {
    private const val SAMSUNG = "samsung"
    /**
     * Both checks must match; `==` is null-safe, so null fields give false.
     */
    override fun invoke(c: c): Boolean {
        return SAMSUNG == c.a && Build.VERSION_CODES.O_MR1 == c.b
    }
}
