/*
 * Response envelope whose data carries the recharge order's number, id, amount, pay type and
 * payment details, all as strings.
 */
package com.velnora.lewaimai.fastdistribution.bean;

/**
 * A recharge order to pay.
 */
public class ChargeResponse extends BaseBean {
    public ChargeInfo data;
    public class ChargeInfo {
        public String order_no;
        public String url;
        public String wxapp_id;
        public String paytype;
        public String order_id;
        public String pay_money;
    }
}
