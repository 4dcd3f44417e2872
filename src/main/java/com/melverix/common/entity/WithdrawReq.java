/*
 * Serializable withdrawal request: payee details in Withdraw, plus int flags and the id of the
 * chosen amount.
 */
package com.melverix.common.entity;

import java.io.Serializable;

public class WithdrawReq implements Serializable {

    public Withdraw withdraw;

    public int out_warn;//是否表示已经提示过出局风险 1:是 0:否
    public int remember;//是否表示提现账号密码本地记住密码 1:是 0:否
    public int type_id;//提现金额列表里面得id


    /**
     * Payee identity and account fields, all strings; also Serializable, so the whole request can
     * be serialized.
     */
    public static class Withdraw implements Serializable {
        public String name;
        public String phone;
        public String identity;
        public String account;
        public String type;
    }
}
