// Stand-in for the Alipay face-verification SDK (ZOLOZ, device service, not on Maven Central): camera settings for a
// range of Android API levels; the default covers every level.
package com.alipay.face.config;

public class DeviceSetting {
    private int minApiLevel = 0;
    private int maxApiLevel = Integer.MAX_VALUE;

    public int getMinApiLevel() {
        return minApiLevel;
    }

    public int getMaxApiLevel() {
        return maxApiLevel;
    }
}
