package com.velnora.lewaimai.fastdistribution.bean;

/**
 * Binding state of the delivery platforms: is_blind "1" when bound.
 */
public class PingtaiResponse extends BaseBean {
    public Pingtai data;
    public class Pingtai {
        public Platform meituan;
        public Platform eleme;
    }
    public class Platform {
        public String is_blind;
        public String type;
        public String shopname;
    }
}
