/*
 * Shop profile response. data holds a ShopInfo with address, coordinates, phone, region, meal
 * times and the delivery-fee rule settings as strings. AreaJsonBean and AreaDataBean describe a
 * list of delivery areas with typed fields. Every type here implements Serializable, so the
 * response can be written out as one object graph.
 */
package com.velnora.lewaimai.fastdistribution.bean.send;

import com.velnora.lewaimai.fastdistribution.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopInfoResponse extends BaseBean implements Serializable{
  public ShopInfo data;
    public class ShopInfo implements Serializable{
        public String shopaddress;
        public String shopname;
        public String id;
        public String coordinate_x;
        public String coordinate_y;
        public String orderphone;
        public String city;
        public String district;
        public String rule_situation;
        public String rule_distance_income;
        public String rule_distance_cost;
        public String rule_weight;
        public String type_name; //行业
        public String legal_person; //法人
        public String province;
        public String meal_times;
        //配送费计算方式
        public String delivery_fee_mode;
        /**
         * This is a single String, not an AreaJsonBean, so any structured use of it needs a
         * separate parsing step.
         */
        public String area_data;//配送时区
        public String rule_distance_time; // 配送距离时间
        public String fadan_district_type;
    }

    /**
     * This is an inner, non-static class, so an instance keeps a reference to its enclosing
     * ShopInfoResponse. Serializing it therefore also writes that response, which works because
     * the outer class is Serializable too.
     */
    public class AreaJsonBean implements Serializable{
        public ArrayList<AreaDataBean> data;
    }

    public class AreaDataBean implements Serializable{
        public String name;
        /**
         * basic_price, delivery_price and no_delivery_fee_value are floats, unlike the String
         * fields around them. When nothing sets them, they default to 0.0f.
         */
        public float basic_price;
        public String bg_color;
        public String delivery_radius;
        public float delivery_price;
        public String area_str;
        public String map_path;
        public float  no_delivery_fee_value;
        public String open_full_free_delivery_fee;
        public String circle_x;
        public String circle_y;
        public String editor;
        public String edit_type;
        public String tag;
    }
}
