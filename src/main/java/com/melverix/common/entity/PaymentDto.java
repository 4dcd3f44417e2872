package com.melverix.common.entity;

/**
 * 支付方式配置（getNewPayment 的结果）；代码里没有读取它的字段。
 */
public class PaymentDto {
}
