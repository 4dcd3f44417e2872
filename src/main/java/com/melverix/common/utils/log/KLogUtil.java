/*
 * Static logging helpers: a line printer taking a tag and a top flag, and a blank-string test.
 */
package com.melverix.common.utils.log;

import android.text.TextUtils;

public class KLogUtil {
    public static void printLine(String tag,boolean isTop){

    }
    public KLogUtil() {
    }



    /**
     * True for null, empty, or text blank after trim(), such as "\n" or "  ".
     */
    public static boolean isEmpty(String str) {
        return !TextUtils.isEmpty(str) && !str.equals("\n") && !str.equals("\t") && !TextUtils.isEmpty(str.trim())?false:true;
    }


}
