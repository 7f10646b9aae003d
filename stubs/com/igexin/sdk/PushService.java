/*
 * Stand-in for the Getui push SDK (not served by any registry): the SDK's own background
 * service, which apps subclass and declare. It holds no connection: it does nothing and cannot
 * be bound.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    public PushService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
