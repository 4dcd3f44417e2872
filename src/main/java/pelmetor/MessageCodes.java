/*
 * Groups integer message code constants, each named after its own value. The set has gaps, for
 * example no 3 or 16, so a range check would not match it.
 */
package pelmetor;

public class MessageCodes {
    public static final int CODE_2 = 2;

    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_9 = 9;

    public static final int CODE_14 = 14;

    public static final int CODE_15 = 15;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;

    public static final int CODE_20 = 20;

    public static final int CODE_22 = 22;

    public static final int CODE_23 = 23;

    public static final int CODE_24 = 24;
}
