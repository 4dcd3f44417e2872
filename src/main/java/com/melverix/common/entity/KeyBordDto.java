/*
 * One key of the number pad: its value and the letters printed on it.
 */
package com.melverix.common.entity;

/**
 * 数字键盘的一个键：number 是键值，enKey 是键上的字母。
 */
public class KeyBordDto {
    public String number;
    public String enKey;

    public KeyBordDto(String number, String enKey) {
        this.number = number;
        this.enKey = enKey;
    }
}
