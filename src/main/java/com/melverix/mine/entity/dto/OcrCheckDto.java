/*
 * Plain holder of three strings, each null until assigned.
 */
package com.melverix.mine.entity.dto;

public class OcrCheckDto {
    public String tips;//提示
    public String realname;
    public String identity;
}
