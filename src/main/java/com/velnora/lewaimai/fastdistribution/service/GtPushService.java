/*
 * An empty subclass of the Getui PushService, so all of its behavior comes from the base class.
 */
package com.velnora.lewaimai.fastdistribution.service;

import com.igexin.sdk.PushService;

public class GtPushService extends PushService {
}
