/*
 * Stand-in for the Aliyun (Alibaba Cloud) push SDK (not served by any registry): the push
 * service. Only the calls this app makes.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void unbindAccount(CommonCallback callback);
}
