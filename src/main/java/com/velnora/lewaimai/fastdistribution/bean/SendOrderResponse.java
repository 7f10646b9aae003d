package com.velnora.lewaimai.fastdistribution.bean;

/**
 * An order ready to pay: its id, number and price.
 */
public class SendOrderResponse extends BaseBean {
    public SendOrder data;
    public class SendOrder {
        public String id;
        public String order_no;
        public String price;
    }
}
