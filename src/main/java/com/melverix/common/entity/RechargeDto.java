/*
 * One recharge tier: price, coin amount, title, gift note, image and first-charge mark.
 */
package com.melverix.common.entity;

/**
 * 充值档位：coin 金币数（如 "600金币"），rmb 价格。
 */
public class RechargeDto {
    public int id;
    public String coin;
    public String rmb;
    public String title;
    public String desc;//赠送说明
    public String image;
    public String first;//首充标识

    /**
     * Sets only id, rmb and title; coin, desc, image and first stay null.
     */
    public RechargeDto(int id, String rmb, String title) {
        this.id = id;
        this.rmb = rmb;
        this.title = title;
    }
}
