// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): time helpers (this app added the seconds shown by a call timer).
package com.netease.nim.uikit.common.util.sys;

import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** The seconds a Chronometer shows ("MM:SS" or "H:MM:SS"). */
    public static int getChronometerSeconds(Chronometer chronometer) {
        String text = chronometer.getText().toString();
        String[] parts = text.split(":");
        int seconds = 0;
        try {
            for (String part : parts) {
                seconds = seconds * 60 + Integer.parseInt(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }
}
