package com.velnora.lewaimai.fastdistribution.bean;

/**
 * EventBus event: the balance changed.
 */
public class VipMessage {
}
