/*
 * Result of a verification check, with the pass flag and the reason.
 */
package com.melverix.common.entity;

/**
 * 认证检查结果：pass 为 false 时 msg 是原因。
 */
public class RealCheckDto {
    public boolean pass;
    public String msg;
}
