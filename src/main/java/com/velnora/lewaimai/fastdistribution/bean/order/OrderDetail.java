/*
 * Full detail of one order, held in OrderDetailResponse.data. It carries shop, courier, address,
 * memo and image fields beyond those OrderBean has. Every field is a String except delivered_img,
 * which is a String array.
 */
package com.velnora.lewaimai.fastdistribution.bean.order;

public class OrderDetail {
    public String id;
    public String total_fee;
    public String customer_phone;
    public String shop_nickname;
    public String order_no;
    public String customer_name;
    public String restaurant_number;
    public String shop_address;
    public String shop_phone;
    public String tip_fee;
    public String is_book;
    public String time;
    public String pickup_time;
    public String is_pickup;
    public String is_arrived;           //是否送达
    public String courier_name;
    public String courier_phone;
    public String customer_address;
    public String special_rule_detail;
    /**
     * The courier position is held as text, so parse both values to numbers before placing it on a
     * map or measuring distance.
     */
    public String courier_longitude;
    public String courier_latitude;
    public String delivery_time;
    public String order_item;
    public String memo;
    public String total_price;
    public String order_date;

    /**
     * Because this is an array, it can be empty, so check its length before indexing.
     */
    public String[] delivered_img;      //送达的图片
    public String customer_phone_ext;
    public String complete_date;
    public String delay_time;
    public String district_fee;
    public String weight_fee;
    public String special_fee; //小额费
    public String order_num; //订单序号
    public String from_type;
    public String is_selftake; //是否是到店自取
    public String orderstatus;
    public String expected_delivery_time;
    public String district;
    public String developer_name;
    public String courier_id;
    public String courier_reward; //骑手补贴
    public String failed_reason; // 失败理由

}
