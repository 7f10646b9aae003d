/*
 * A list response: data holds an OrderList, whose rows are the OrderBean entries.
 */
package com.velnora.lewaimai.fastdistribution.bean.order;

import com.velnora.lewaimai.fastdistribution.bean.BaseBean;

import java.util.ArrayList;

public class OrderResponse extends BaseBean {
    public OrderList data;
    public class OrderList{
        public ArrayList<OrderBean> rows;
    }
}
