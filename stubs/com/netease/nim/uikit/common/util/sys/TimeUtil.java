// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): time helpers (this app added the seconds shown by a call timer).
package com.netease.nim.uikit.common.util.sys;

import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * A message or conversation time as lists show it: "HH:mm" today, "昨天" yesterday, the weekday within the last
     * week, "M月d日" this year, else "yyyy/M/d"; not abbreviated, the older forms get " HH:mm" appended.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        Calendar startOfToday = (Calendar) now.clone();
        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);
        long dayMs = 24L * 60 * 60 * 1000;
        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(then.getTime());
        String day;
        if (milliseconds >= startOfToday.getTimeInMillis()) {
            return clock;
        } else if (milliseconds >= startOfToday.getTimeInMillis() - dayMs) {
            day = "昨天";
        } else if (milliseconds >= startOfToday.getTimeInMillis() - 6 * dayMs) {
            day = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[then.get(Calendar.DAY_OF_WEEK) - 1];
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.CHINA).format(then.getTime());
        } else {
            day = new SimpleDateFormat("yyyy/M/d", Locale.CHINA).format(then.getTime());
        }
        return abbreviate ? day : day + " " + clock;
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
