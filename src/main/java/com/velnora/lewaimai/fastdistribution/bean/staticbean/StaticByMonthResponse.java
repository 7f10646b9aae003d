/*
 * A response whose data holds rows, a list of StaticInfo entries. StaticMonthDetial is an inner
 * class of this response.
 */
package com.velnora.lewaimai.fastdistribution.bean.staticbean;

import com.velnora.lewaimai.fastdistribution.bean.BaseBean;

import java.util.ArrayList;

public class StaticByMonthResponse extends BaseBean {
   public StaticMonthDetial data;
    public class StaticMonthDetial{
    public  ArrayList<StaticInfo> rows;
    }
}
