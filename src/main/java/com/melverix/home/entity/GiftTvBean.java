/*
 * Plain data holder with three public string fields: icon, msg and ontv_host.
 */
package com.melverix.home.entity;

public class GiftTvBean {
    public String icon;
    public String msg;
    public String ontv_host;
}
