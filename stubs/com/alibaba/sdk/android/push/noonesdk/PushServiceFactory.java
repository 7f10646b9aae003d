/*
 * Stand-in for the Aliyun (Alibaba Cloud) push SDK (not served by any registry): hands out the
 * push service. The service contacts no server: register and unbindAccount call onSuccess at
 * once, on the calling thread.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public final class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            if (callback != null) {
                callback.onSuccess("success");
            }
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            if (callback != null) {
                callback.onSuccess("success");
            }
        }
    };

    private PushServiceFactory() {
    }

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
