package com.velnora.lewaimai.fastdistribution.bean;

import java.io.Serializable;

/**
 * Past over km, over_value for each further km.
 */
public class DistanceOver implements Serializable {
    public String over;
    public String over_value;
}
