/*
 * The list of withdrawal accounts. Only the PayDto entries are Serializable, not the wrapper.
 */
package com.melverix.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 提现账号列表。
 */
public class PayEditDto {
    public List<PayDto> list;

    public static class PayDto implements Serializable {
        /**
         * Starts at -1 from the initializer; if a parsed or built object has no id, this -1 stays.
         */
        public int id = -1;//新账号没有 id
        public String type;//alipay 支付宝, bank 银行卡
        public String account;
        public String name;
        public String identity;//身份证号
        public String phone;
        public int select;//1 当前选中的账号
        /**
         * A local marker for the add-account entry and not a server field.
         */
        public boolean isAdd;//列表末尾的“添加账号”项
    }
}
