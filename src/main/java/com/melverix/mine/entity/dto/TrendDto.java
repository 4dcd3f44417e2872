/*
 * Plain pair of an int blog_id and an image string.
 */
package com.melverix.mine.entity.dto;

public class TrendDto {
    public int blog_id;
    public String image;
}
