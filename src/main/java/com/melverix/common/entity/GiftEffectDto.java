/*
 * One tier for combo-gift banners: a minimum coin total and the background resource used once that
 * total is reached.
 */
package com.melverix.common.entity;

/**
 * 连击礼物横幅的档位：总价值达到 minCoin 时，横幅用 comboRes 作背景。
 */
public class GiftEffectDto {
    /**
     * Both fields are final, so a tier can't change after it is built.
     */
    public final int minCoin;
    public final int comboRes;

    public GiftEffectDto(int minCoin, int comboRes) {
        this.minCoin = minCoin;
        this.comboRes = comboRes;
    }

    public int getComboRes() {
        return comboRes;
    }
}
