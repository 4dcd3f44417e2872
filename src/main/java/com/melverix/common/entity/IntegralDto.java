/*
 * Asset amounts, kept as the strings received.
 */
package com.melverix.common.entity;

/**
 * 资产字段：coin 金币余额，integral 积分，rmb 可提现金额。
 */
public class IntegralDto {
    public String coin;
    public String integral;
    public String rmb;
}
