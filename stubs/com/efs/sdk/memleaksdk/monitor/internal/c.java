// Stand-in for Umeng APM's memory-leak monitor (cloud service, not on Maven Central): the device description its
// device rules match (a = manufacturer, b = Android SDK level).
package com.efs.sdk.memleaksdk.monitor.internal;

import android.os.Build;

public class c {
    public String a = Build.MANUFACTURER;
    public int b = Build.VERSION.SDK_INT;
}
