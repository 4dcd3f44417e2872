/*
 * One row of an exchange record. Amounts are kept as the strings received, with no number format
 * applied.
 */
package com.melverix.common.entity;

public class ExchangeRecordDto {
    public String title;
    public String image_small;
    public String created_at;
    public String integral;
    public String coin;
    public String cost;//带符号，支出为 "-"
    public String cost_balance;
    public int status;//0 审核中 1 成功 2 失败
    public String type;//transfer 转账
    public String reason;
}
