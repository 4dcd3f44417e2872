/*
 * Groups four lists of the same nested ChargeItem type, each null until assigned.
 */
package com.melverix.mine.entity.dto;

import java.util.List;

public class ChargeItemDto {
    public List<ChargeItem> video;
    public List<ChargeItem> sale_video;
    public List<ChargeItem> voice;
    public List<ChargeItem> msg;

    /**
     * Static nested class, so entries can be created without an outer ChargeItemDto instance.
     */
    public static class ChargeItem {
        public int coin;
        public int level;
        public String name;
    }
}
