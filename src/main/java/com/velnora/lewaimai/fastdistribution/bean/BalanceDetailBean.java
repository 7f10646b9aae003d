package com.velnora.lewaimai.fastdistribution.bean;

/**
 * A balance movement; isNoMore marks the closing row of the list.
 */
public class BalanceDetailBean {
    public String id;
    public String from;
    public String money;
    public String time;
    public String restaurant_number;
    public boolean isNoMore;
}
