package com.velnora.lewaimai.fastdistribution.bean;

import java.io.Serializable;

/**
 * A time surcharge: add_amount between start_time and end_time when status is "1".
 */
public class SpecialPrice implements Serializable {
    public String name;
    public String status;
    public String start_time;
    public String end_time;
    public String add_amount;
}
