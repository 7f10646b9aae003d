/*
 * Stand-in for the Xiaomi MiPush SDK (not served by any registry): registration entry point. It
 * contacts no server and delivers no register result, so registerPush does nothing.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
