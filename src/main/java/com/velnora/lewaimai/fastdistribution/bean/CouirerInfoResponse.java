package com.velnora.lewaimai.fastdistribution.bean;

/**
 * A courier and the position the server holds for them.
 */
public class CouirerInfoResponse extends BaseBean {
    public CourierInfo data;
    public class CourierInfo {
        public String courier_id;
        public String name;
        public String phone;
        public String latitude;
        public String longitude;
    }
}
