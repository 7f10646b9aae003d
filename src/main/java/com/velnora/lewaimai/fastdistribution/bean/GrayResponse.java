package com.velnora.lewaimai.fastdistribution.bean;

/**
 * Whether the account is in the gray release: data.is_gray "1".
 */
public class GrayResponse extends BaseBean {
    public Gray data;
    public class Gray {
        public String is_gray;
    }
}
