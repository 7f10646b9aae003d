package com.velnora.lewaimai.fastdistribution.bean;

/**
 * EventBus event: the order lists reload.
 */
public class UpdateMessage {
}
