/*
 * Result of a payment request. data carries the order and payment ids, the pay type, the amount, a
 * url, distance, status and wxapp_id, all as strings.
 */
package com.velnora.lewaimai.fastdistribution.bean.send;

import com.velnora.lewaimai.fastdistribution.bean.BaseBean;

public class PayResponse extends BaseBean {
  public PayInfo data;
    public class PayInfo{
        public String order_id;
        public String order_pay_id;
        public String order_no;
        public String paytype;
        public String pay_money;
        public String url;
        public String distance;
        public String status;
        public String wxapp_id;
    }
}
