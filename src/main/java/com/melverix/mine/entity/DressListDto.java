/*
 * Plain holder of an int id, a name and an int status, with no logic.
 */
package com.melverix.mine.entity;

public class DressListDto {
    public int id;
    public String name;

    public int status;//0未购买1购买2使用中
}
