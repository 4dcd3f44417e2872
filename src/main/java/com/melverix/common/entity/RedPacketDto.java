/*
 * Red packet send info; coin and both counts are kept as strings.
 */
package com.melverix.common.entity;

public class RedPacketDto {
    public String des;//元宝不足，请充值
    public String unit;//元
    public String coin;//1.00
    public String send_num;
    public String sended_num;
}
