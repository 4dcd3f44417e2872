/*
 * Holds three strings and three ints; each of the three constructors sets only a subset of them,
 * and the rest stay null or 0.
 */
package com.melverix.mine.entity;

public class AccostSettingListBean {
    public String text;
    public String url;
    public String title;

    public int is_show;
    public int id;
    public int time;

    public AccostSettingListBean(String text) {
        this.text = text;
    }


    public AccostSettingListBean(String url, String title, int time) {
        this.url = url;
        this.title = title;
        this.time = time;
    }

    /**
     * Same as the three-argument form, but time is left at 0.
     */
    public AccostSettingListBean(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
