/*
 * Plain holder of three int fields, each 0 until set.
 */
package com.melverix.mine.entity.dto;

public class ShopShowDto {
    public int rmb;
    public int transfer;
    public int coin;
}
