/*
 * Plain holder for the nobility home response. The nested grade, price and privilege types are
 * Serializable so they can be carried in an Intent or Bundle; NobleBean itself is not.
 */
package com.melverix.mine.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 贵族首页（MagicApi.getNobilityHome）的等级、价格与特权。
 * level 为当前贵族等级（0 为未开通，等级由累计消费 spend 得出）；grade 每个等级需累计消费 need，
 * 含特权 privilege（特权 id）与开通价格 price；privilege 为全部特权，privilege_icon 是图标地址格式（特权 id，"unlock"/"lock"）。
 */
public class NobleBean {
    public int level;
    public int spend;
    public int heat;
    public String privilege_icon;
    public List<GradeDTO> grade;
    public List<PrivilegeDTO> privilege;

    public static class GradeDTO implements Serializable {
        public int id;
        public String name;
        public int need;
        public List<Integer> privilege;
        public List<PriceDTO> price;
    }

    public static class PriceDTO implements Serializable {
        public int pay_id;
        public String title;
        public int price;
        /**
         * Selection flag kept on each price so the price list can mark one; setSelTemp is its only
         * setter here.
         */
        public boolean selTemp;

        public void setSelTemp(boolean selTemp) {
            this.selTemp = selTemp;
        }
    }

    /**
     * is_heat 为 1 时 tips 是填入热度的格式串
     */
    public static class PrivilegeDTO implements Serializable {
        public int id;
        public String name;
        public String tips;
        public int is_heat;
    }
}
