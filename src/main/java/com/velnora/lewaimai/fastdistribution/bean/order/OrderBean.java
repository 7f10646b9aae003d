/*
 * One order row, as listed in OrderResponse's OrderList.rows. It extends BaseBean with order,
 * customer, courier, fee and delivery fields. Every field is a String, including amounts, flags
 * and times, so callers must parse values before comparing or adding them.
 */
package com.velnora.lewaimai.fastdistribution.bean.order;

import com.velnora.lewaimai.fastdistribution.bean.BaseBean;

public class OrderBean extends BaseBean {
    public String id;
    public String order_no;
    public String order_date;
    public String customer_name;
    public String customer_phone;
    public String customer_phone_ext;
    public String address;
    /**
     * This and the fee fields below hold money as text, so parse them before arithmetic; adding
     * two Strings in Java joins them instead of summing.
     */
    public String total_price;
    public String total_fee;
    public String tip_fee;
    public String courier_reward;
    public String courier_name;
    public String restaurant_number;
    public String pickup_time;
    public String is_pickup;    //是否取餐
    public String is_arrived;   //是否送达
    public String time;
    public String is_book;
    public String delivery_date;
    public String delivery_time;
    public String is_reserved;
    public String special_fee;
    public String weight_fee;
    public String order_num;
    public String from_type;
    public String order_item;   //订单的商品
    public String complete_date;
    public String delay_time;
    public String district_fee;
    public String is_selftake; //是否是到店自取
    public String state; //订单状态

    public String orderstatus;
    public String courier_phone; //配送员手机号
    public String delivertime;      //波次时间
}
