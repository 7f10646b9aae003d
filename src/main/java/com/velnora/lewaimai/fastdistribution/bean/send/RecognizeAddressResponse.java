/*
 * Wraps one CommonAddressBean in data. Unlike the other responses here, it does not extend
 * BaseBean.
 */
package com.velnora.lewaimai.fastdistribution.bean.send;

public class RecognizeAddressResponse {
    public CommonAddressBean data;
}
