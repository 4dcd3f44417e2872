/*
 * Holds every field as a string, so amounts and type must be parsed before arithmetic or
 * comparison.
 */
package com.melverix.mine.entity.dto;

public class CoinDto {
    public String title;
    public String type;//1支出 2收入
    public String cost;
    public String cost_balance;
    public String created_at;
}
