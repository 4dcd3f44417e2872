/*
 * Plain holder of four strings; number is a string, not an int.
 */
package com.melverix.mine.entity.dto;

public class GiftDto {
    public String name;
    public String number;
    public String image;
    public String title;
}
