/*
 * Stand-in for the Getui push SDK (not served by any registry): the SDK entry point. Nothing is
 * sent anywhere. initialize() starts the app's push service and gives this process a random
 * 32-hex-digit client id; before it, getClientid returns null and alias calls return false.
 * registerPushIntentService records the GTIntentService subclass that StubPushChannel delivers
 * messages to.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private String alias;
    private Class<?> intentServiceClass;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the app's PushService subclass, the SDK's long-running service. */
    public synchronized void initialize(Context context, Class<? extends PushService> pushServiceClass) {
        context.startService(new Intent(context, pushServiceClass));
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    /** serviceClass must be a GTIntentService subclass with a public no-arg constructor. */
    public synchronized void registerPushIntentService(Context context, Class<?> serviceClass) {
        if (serviceClass != null && !GTIntentService.class.isAssignableFrom(serviceClass)) {
            throw new IllegalArgumentException(serviceClass.getName() + " does not extend GTIntentService");
        }
        intentServiceClass = serviceClass;
    }

    public synchronized String getClientid(Context context) {
        return clientId;
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        if (clientId == null || alias == null) {
            return false;
        }
        this.alias = alias;
        return true;
    }

    /** isSelf is accepted and ignored: only this client's alias is kept. */
    public synchronized boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (clientId == null) {
            return false;
        }
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        return true;
    }

    synchronized Class<?> getIntentServiceClass() {
        return intentServiceClass;
    }
}
