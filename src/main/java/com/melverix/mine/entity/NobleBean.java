package com.melverix.mine.entity;

/**
 * 贵族首页（MagicApi.getNobilityHome）的等级、价格与特权。
 */
public class NobleBean {

    public static class GradeDTO {
    }

    public static class PriceDTO {
        public boolean selTemp;

        public void setSelTemp(boolean selTemp) {
            this.selTemp = selTemp;
        }
    }

    /**
     * is_heat 为 1 时 tips 是填入热度的格式串
     */
    public static class PrivilegeDTO {
        public int id;
        public String name;
        public String tips;
        public int is_heat;
    }
}
