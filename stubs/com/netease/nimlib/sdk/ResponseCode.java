// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): result codes.
package com.netease.nimlib.sdk;

public class ResponseCode {
    public static final int RES_SUCCESS = 200;
    public static final int RES_EUIDPASS = 302;
    public static final int RES_ENONEXIST = 404;
    public static final int RES_EEXIST = 417;
    public static final int RES_EXCEPTION = 1000;
    /** The receiver has put the sender on its black list. */
    public static final int RES_IN_BLACK_LIST = 7101;
    /** A muted team member sending to the team. */
    public static final int RES_TEAM_MUTED = 812;
}
