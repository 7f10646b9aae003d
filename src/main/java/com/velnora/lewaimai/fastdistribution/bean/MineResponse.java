package com.velnora.lewaimai.fastdistribution.bean;

/**
 * My page: the shop, its balance and its picture.
 */
public class MineResponse extends BaseBean {
    public MineInfo data;
    public class MineInfo {
        public String id;
        public String shopname;
        public String balance;
        public String image;
    }
}
