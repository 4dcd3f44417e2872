// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): string helpers (this app added the age from a birthday).
package com.netease.nim.uikit.common.util.string;

import android.text.TextUtils;

import java.util.Calendar;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s) || s.trim().isEmpty();
    }

    /** Full years from a birthday "yyyy-MM-dd" to today; 0 when it cannot be read. */
    public static int getAgeFromBirthTime(String birthday) {
        if (isEmpty(birthday)) {
            return 0;
        }
        String[] parts = birthday.trim().split("-");
        try {
            int year = Integer.parseInt(parts[0]);
            int month = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
            int day = parts.length > 2 ? Integer.parseInt(parts[2]) : 1;
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - year;
            int nowMonth = now.get(Calendar.MONTH) + 1;
            if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            return Math.max(age, 0);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
