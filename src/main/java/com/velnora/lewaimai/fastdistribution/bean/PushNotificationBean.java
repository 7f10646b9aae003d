package com.velnora.lewaimai.fastdistribution.bean;

/**
 * A pushed order event: order_type names the event.
 */
public class PushNotificationBean {
    public String order_type;
    public String title;
    public String content;
}
