/*
 * Four public fields and no logic; type is a plain string, not an enum.
 */
package com.melverix.chat.model.dto;

/**
 * 情侣礼包里的一件礼物。
 */
public class CoupleBagDetailGiftDto {
    public String type;
    public String name;
    public int coin;
    public String icon;
}
