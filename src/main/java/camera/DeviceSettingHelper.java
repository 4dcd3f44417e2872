/*
 * Picks a DeviceSetting whose API-level range contains the device's level, or returns a
 * default-constructed DeviceSetting when none matches or the array is null.
 */
package camera;

import android.os.Build;

import com.alipay.face.config.DeviceSetting;

public class DeviceSettingHelper {
    public static DeviceSetting selectDeviceSetting(DeviceSetting[] configs) {
        DeviceSetting configSelected = null;
        if (configs != null) {
            int apiLevel = Integer.parseInt(Build.VERSION.SDK);
            for (DeviceSetting config : configs) {
                // Both bounds are inclusive, and array order decides overlaps: the first matching
                // entry wins.
                if (apiLevel >= config.getMinApiLevel() && apiLevel <= config.getMaxApiLevel()) {
                    configSelected = config;
                    break;
                }
            }
        }

        if (configSelected == null) {
            configSelected = new DeviceSetting();
        }

        return configSelected;
    }
}
