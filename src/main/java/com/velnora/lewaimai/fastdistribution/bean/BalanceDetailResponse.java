package com.velnora.lewaimai.fastdistribution.bean;

import java.util.ArrayList;

/**
 * One page of balance movements.
 */
public class BalanceDetailResponse extends BaseBean {
    public ArrayList<BalanceDetailBean> data;
}
