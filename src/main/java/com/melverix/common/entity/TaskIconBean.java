/*
 * Icon for a task entry, pairing an image with a link.
 */
package com.melverix.common.entity;

public class TaskIconBean {
    public String img_svg;//   图片地址
    public String link_url;//跳转H5链接
}
