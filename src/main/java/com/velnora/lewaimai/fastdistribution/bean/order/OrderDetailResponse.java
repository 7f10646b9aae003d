/*
 * Wraps one OrderDetail in data, adding it to whatever BaseBean carries.
 */
package com.velnora.lewaimai.fastdistribution.bean.order;

import com.velnora.lewaimai.fastdistribution.bean.BaseBean;

public class OrderDetailResponse  extends BaseBean{
 public OrderDetail data;
}
