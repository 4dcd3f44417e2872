/*
 * Verification status, with the link to its entry page.
 */
package com.melverix.common.entity;

/**
 * 真人/实名认证状态。link 是认证入口。
 */
public class RealStatusInfoDto {
    public int status;
    public String link;
}
