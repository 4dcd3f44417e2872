/*
 * Models a weekly sign-in calendar: today's count, purchase state, an optional VIP offer in
 * shopping, the sign-in deadline and one SignListBean per day in list. The sample in the field
 * comment shows seven day entries numbered from 1, each with a coin value, a reward title and a
 * completion flag.
 */
package com.melverix.common.entity;

import java.util.List;

public class SignWeekBean {

    /**
     * list : [{"coin":1,"title":"+1狗粮","day":1,"is_complete":1},{"coin":2,"title":"+1星球身份卡","day":2,"is_complete":1},{"coin":3,"title":"+3狗粮","day":3,"is_complete":0},{"coin":4,"title":"+2星球身份卡","day":4,"is_complete":0},{"coin":5,"title":"+5狗粮","day":5,"is_complete":0},{"coin":6,"title":"+3星球身份卡","day":6,"is_complete":0},{"coin":7,"title":"VIP免费用一天","day":7,"is_complete":0}]
     * today_num : 5
     * is_buy : 0
     * shopping : {"reduce_price_title":"限时优惠","price":4,"reduce_price":6,"price_title":"原价","title":"¥4购买VIP可随心所欲","id":12,"desc":"VIP会员可享受单次修改签到开始时间，让每一次补签，都能准确无误"}
     * sign_type : 0
     */

    public int today_num;
    public int is_buy;
    public ShoppingBean shopping;//购买签到提示数据，不包含返回空
    public int sign_type;//是否使用了单次修改签到时间权益  0：没有  1：有
    public String expiration_time;//签到期限
    public List<SignListBean> list;

    /**
     * Offer to buy VIP; price and reduce_price are whole numbers, 4 and 6 in the sample, with
     * their labels in price_title and reduce_price_title.
     */
    public static class ShoppingBean {
        /**
         * reduce_price_title : 限时优惠
         * price : 4
         * reduce_price : 6
         * price_title : 原价
         * title : ¥4购买VIP可随心所欲
         * id : 12
         * desc : VIP会员可享受单次修改签到开始时间，让每一次补签，都能准确无误
         */

        public String reduce_price_title;
        public int price;
        public int reduce_price;
        public String price_title;
        public String title;
        public int id;
        public String desc;
    }

    /**
     * One day in the week list: day is its number, title the reward text, and coin and call_card
     * the amounts.
     */
    public static class SignListBean {
        /**
         * coin : 1
         * title : +1狗粮
         * day : 1
         * is_complete : 1
         */

        public int coin;
        public String title;
        public int call_card;
        public int day;
        public int is_complete;//1 可签到 3 为签到
    }
}
