/*
 * Serializable holder in which cost, number, type and integral are strings, so numeric checks on
 * any of them need parsing first.
 */
package com.melverix.mine.entity.dto;

import java.io.Serializable;

public class ShopInfoDto implements Serializable {
    public String image_big;
    public int id;
    public String cost;//vip折扣,寻情记是星币数
    public String image;
    public String number;//积分奖励的积分
    public int is_quick;//固定是1，已在icon标注
    public String type;//0兑换，1公益，2，购物车，3，寻情记
    public String image_small;
    public String integral;
    public int show_buy_vip;
}
