/*
 * Formats times as text and derives the month, day and star sign from dates. Dates use a new
 * SimpleDateFormat per call in the device's default time zone. Birthday strings are split on '-',
 * and the star sign comes from a per-month table of boundary days.
 */
package com.melverix.common.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Thirteen entries, so that ASTRO[month] for December wraps to the same sign as the first
     * entry.
     */
    private static final String[] ASTRO = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * 每月中换星座的日子（该日起为下一个星座）
     */
    private static final int[] ASTRO_EDGE = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * 例：2024-05-01
     */
    public static String getTimeYMD(long time) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe and is never
        // shared here.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    public static String date2Str(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 当前月份，1 到 12
     */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 当前是本月的第几天
     */
    public static int getCurrentDay2() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 生日 yyyy-MM-dd 的月份部分，格式不对时为 null
     */
    public static String getDaysOfMonth(String birthday) {
        String[] parts = splitBirthday(birthday);
        return parts == null ? null : parts[1];
    }

    /**
     * 生日 yyyy-MM-dd 的日部分，格式不对时为 null
     */
    public static String getDays(String birthday) {
        String[] parts = splitBirthday(birthday);
        return parts == null ? null : parts[2];
    }

    private static String[] splitBirthday(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return null;
        }
        String[] parts = birthday.split("-");
        // Anything but exactly three parts is rejected. The parts are not checked to be numbers,
        // and "2024-5-1" gives "5" without padding.
        return parts.length == 3 ? parts : null;
    }

    /**
     * 星座，例：(3, 21) 为白羊座
     */
    public static String getAstro(int month, int day) {
        if (month < 1 || month > 12) {
            return "";
        }
        // Days before the edge keep this month's sign; later days take the next one. (3, 21) meets
        // edge 21, so it picks ASTRO[3]; (12, 25) is past edge 22 and picks ASTRO[12]. day is not
        // range checked.
        return day < ASTRO_EDGE[month - 1] ? ASTRO[month - 1] : ASTRO[month];
    }
}
