/*
 * Holds a list of CommonAddressBean entries in data, on top of BaseBean.
 */
package com.velnora.lewaimai.fastdistribution.bean.send;

import com.velnora.lewaimai.fastdistribution.bean.BaseBean;

import java.util.ArrayList;

public class CommonAddressResponse extends BaseBean {
    public ArrayList<CommonAddressBean> data;
}
