/*
 * One hour choice under a DateBean, with its minute options kept as strings.
 */
package com.velnora.lewaimai.fastdistribution.bean.date;

import java.util.List;

public class HourBean {
    public String name;
    public List<String> minuts;
}
