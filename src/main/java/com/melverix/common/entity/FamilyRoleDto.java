package com.melverix.common.entity;

/**
 * 家族管理菜单的一项：对某成员可做的管理操作。
 */
public class FamilyRoleDto {
    public int type;
    public String title;
}
