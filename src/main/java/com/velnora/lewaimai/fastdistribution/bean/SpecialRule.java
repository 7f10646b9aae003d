package com.velnora.lewaimai.fastdistribution.bean;

/**
 * A surcharge applied to an order.
 */
public class SpecialRule {
    public String name;
    public String add_amount;
}
