/*
 * Plain pair of a certify_id string and a url string, both null until set.
 */
package com.melverix.mine.entity;

public class UserCertifyBean {
    public String certify_id;
    public String url;
}
