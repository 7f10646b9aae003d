/*
 * Holds a list of Distance entries, each with start, stop and value strings, plus the over and
 * over_value strings.
 */
package com.velnora.lewaimai.fastdistribution.bean.send;

import java.util.ArrayList;

/**
 * 配送距离和计算的配送费
 */
public class DistanceAndTimeBean {
    public ArrayList<Distance> distance;
    public String over;
    public String over_value;

    public class Distance {
        public String start;
        public String stop;
        public String value;
    }

}
