/*
 * Stand-in for the Meizu push SDK (not served by any registry): registration entry point. It
 * contacts no server and delivers no register result, so register does nothing.
 */
package com.meizu.cloud.pushsdk;

import android.content.Context;

public final class PushManager {

    private PushManager() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
