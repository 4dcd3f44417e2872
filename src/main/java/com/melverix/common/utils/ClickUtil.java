/*
 * Throttles repeated actions with one static timestamp shared by every caller: a call passes only
 * when the interval has elapsed since the last passing call, and rejected calls leave the
 * timestamp unchanged.
 */
package com.melverix.common.utils;

/**
 * 防重复点击：距上次允许的操作不足间隔时返回 false
 */
public class ClickUtil {

    public static final int DEFAULT_INTERVAL = 1000;
    private static long lastOperateTime;

    public static boolean canOperate() {
        return canOperate(DEFAULT_INTERVAL);
    }

    public static boolean canOperate(int interval) {
        long now = System.currentTimeMillis();
        if (now - lastOperateTime < interval) {
            return false;
        }
        lastOperateTime = now;
        return true;
    }

    /**
     * 清除记录，下一次操作一定允许
     */
    public static void clearOperate() {
        lastOperateTime = 0;
    }
}
