/*
 * Both sides of a couple relieve application: sender and receiver nickname and icon, plus the
 * sender's sex.
 */
package com.melverix.common.entity;

public class CoupleRelieveApplyInfo {
    public String from_nickname;
    public String from_icon;
    public int from_sex;
    public String to_nickname;
    public String to_icon;
}
