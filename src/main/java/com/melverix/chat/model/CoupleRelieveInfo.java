package com.melverix.chat.model;

/**
 * 解除情侣申请的信息（couple_relieve/info）。
 */
public class CoupleRelieveInfo {
}
