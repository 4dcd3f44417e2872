package com.efs.sdk.memleaksdk.monitor.internal

/**
 * 匹配 samsung 且 SDK 版本为 27 的设备
 */
object l1 : (c) -> Boolean {
    private const val SAMSUNG = "samsung"
    private const val ANDROID_Q = 27
    /**
     * Both checks must match; `==` is null-safe, so null fields give false.
     */
    override fun invoke(c: c): Boolean {
        return SAMSUNG == c.a && ANDROID_Q == c.b
    }
}
