/*
 * One choice for how long a family member is muted: type identifies it and desc is its label.
 */
package com.melverix.common.entity;

/**
 * 家族禁言时长的一项。
 */
public class FamilyInactiveDto {
    public int type;
    public String desc;
}
