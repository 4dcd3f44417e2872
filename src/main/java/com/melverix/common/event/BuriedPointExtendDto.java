/*
 * Extra tracking data sent as JSON. Each constructor fills one part and leaves the other null.
 */
package com.melverix.common.event;

/**
 * 埋点的扩展内容（以 json 上报）：家族送礼时的家族，充值时的支付方式与档位
 */
public class BuriedPointExtendDto {

    public FamilyExtendDto family;
    public RechargeExtendDto recharge;

    /**
     * Leaves both family and recharge null.
     */
    public BuriedPointExtendDto() {
    }

    public BuriedPointExtendDto(FamilyExtendDto family) {
        this.family = family;
    }

    public BuriedPointExtendDto(RechargeExtendDto recharge) {
        this.recharge = recharge;
    }

    /**
     * team_id is written in snake case so that it matches the JSON key.
     */
    public static class FamilyExtendDto {
        public String team_id;

        public FamilyExtendDto(String teamId) {
            this.team_id = teamId;
        }
    }

    /**
     * Holds the payment type and the coin tier, both as strings.
     */
    public static class RechargeExtendDto {
        public String pay_type;
        public String coin;

        public RechargeExtendDto(String payType, String coin) {
            this.pay_type = payType;
            this.coin = coin;
        }
    }
}
