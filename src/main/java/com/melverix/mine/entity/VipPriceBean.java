/*
 * VIP price tier. buy_limit() and show_point() turn the int flags into booleans that are true only
 * for 1. sel and countDownTimeStr are the only fields with UI-side setters or use.
 */
package com.melverix.mine.entity;

/**
 * 会员价格档位（MagicApi.getVipPrices）。buy_limit 为 1 的限时购买到 end_time（秒）为止；show_point 为 1
 * 的可用积分（integral）抵扣。sel 与 countDownTimeStr 是界面状态。
 */
public class VipPriceBean {
    public int id;
    public String price;
    public String desc;
    public long end_time;
    public boolean is_mid_line;
    public int give_coin;
    public String integral;
    public int buy_limit;
    public int show_point;
    public boolean sel;
    public String countDownTimeStr;

    public boolean buy_limit() {
        return buy_limit == 1;
    }

    public boolean show_point() {
        return show_point == 1;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
