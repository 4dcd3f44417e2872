/*
 * A settable family role, holding the role id and its display title.
 */
package com.melverix.common.entity;

/**
 * 家族管理菜单里可设置的一个角色：id 是设置时提交的角色，title 是显示的名称。
 */
public class FamilyRoleDto {
    public int id;
    public String title;
}
