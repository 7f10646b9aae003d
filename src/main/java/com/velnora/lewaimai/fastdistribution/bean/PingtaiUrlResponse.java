package com.velnora.lewaimai.fastdistribution.bean;

/**
 * The binding page of a platform; url2 is the second mode's, when it has two.
 */
public class PingtaiUrlResponse extends BaseBean {
    public PingtaiUrl data;
    public class PingtaiUrl {
        public String url;
        public String url2;
    }
}
