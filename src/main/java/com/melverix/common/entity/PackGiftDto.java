/*
 * Holds an int tag flag for pack gifts.
 */
package com.melverix.common.entity;

public class PackGiftDto {
    public int has_tag_gift;
}
