package com.velnora.lewaimai.fastdistribution.bean;

import java.io.Serializable;

/**
 * Price for a distance range, start to stop km.
 */
public class DistancePrice implements Serializable {
    public String start;
    public String stop;
    public String value;
}
