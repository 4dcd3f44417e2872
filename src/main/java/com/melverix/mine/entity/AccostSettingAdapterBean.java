/*
 * Plain holder of five public string fields, with no constructor, methods or checks.
 */
package com.melverix.mine.entity;

public class AccostSettingAdapterBean {
    public String icon;
    public String title;
    public String complete_msg;
    public String complete_msg_color;
    public String url;
}
