/*
 * One goods line, holding id, name, num and unit, all kept as strings.
 */
package com.velnora.lewaimai.fastdistribution.bean.order;

public class GoodsData {
    public String id;
    public String name;
    public String num;
    public String unit;
}
