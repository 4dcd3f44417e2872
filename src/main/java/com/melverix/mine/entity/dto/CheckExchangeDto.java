/*
 * Plain pair of an int is_lock value and its message string.
 */
package com.melverix.mine.entity.dto;

public class CheckExchangeDto {
    public int is_lock;
    public String is_lock_msg;
}
