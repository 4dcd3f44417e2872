/*
 * Plain holder of four ints and a title; diff is stored as given, not computed from total and max.
 */
package com.melverix.mine.entity.dto;

public class GradeLevelDto {
    public int diff;//流水差距
    public int total;//总流水
    public int max;//等级流水
    public int level;
    public String title;
}
