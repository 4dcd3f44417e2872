// Stand-in for the Qiyu customer-service SDK (cloud service, not on Maven Central): plain stand-in that lets the
// code run; no customer-service session is ever opened here, so logging out has nothing to end.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    /**
     * Always returns true without setting anything up, whatever the key.
     */
    public static boolean init(Context context, String appKey) {
        return true;
    }

    public static void logout() {
    }
}
