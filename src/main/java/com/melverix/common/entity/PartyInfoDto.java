/*
 * Wraps a party member's profile in the FamilyIdDto shape.
 */
package com.melverix.common.entity;

/**
 * 派对里某成员的资料。
 */
public class PartyInfoDto {
    public FamilyIdDto userinfo;
}
