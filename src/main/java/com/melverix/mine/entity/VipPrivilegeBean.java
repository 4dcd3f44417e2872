/*
 * Plain holder of five public strings, with no constructor or behavior.
 */
package com.melverix.mine.entity;

public class VipPrivilegeBean {
    public String img;
    public String title;
    public String desc;
    public String icon;
    public String tag;
}
