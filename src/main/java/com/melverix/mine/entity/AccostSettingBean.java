/*
 * Wraps one public list of AccostSettingAdapterBean entries, which stays null until assigned.
 */
package com.melverix.mine.entity;

import java.util.List;

public class AccostSettingBean {
    public List<AccostSettingAdapterBean> nav;
}
