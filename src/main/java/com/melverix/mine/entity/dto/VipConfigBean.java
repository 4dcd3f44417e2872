/*
 * Holds two titles, two ints, a float day_price and lists of price and privilege entries, all
 * defaulting to null, 0 or 0.0f.
 */
package com.melverix.mine.entity.dto;

import com.melverix.mine.entity.VipPriceBean;
import com.melverix.mine.entity.VipPrivilegeBean;

import java.util.List;

public class VipConfigBean {
    public String privilege_title;//我的特权K歌权限升级无...
    public String shopping_title;

    public int picture_frame;
    public int chat_bubble;

    public float day_price;

    public List<VipPriceBean> shopping;
    public List<VipPrivilegeBean> privilege;
}
