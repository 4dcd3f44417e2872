/*
 * One image in an image list, held only as its url.
 */
package com.melverix.common.entity;

/**
 * 图片列表里的一张图。
 */
public class UserViewInfo {
    /**
     * The url is final, so it can't change after the object is built.
     */
    private final String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
