package com.velnora.lewaimai.fastdistribution.bean;

import java.io.Serializable;

/**
 * Past start kg, value for each further kg.
 */
public class WeighPrice implements Serializable {
    public String start;
    public String value;
}
