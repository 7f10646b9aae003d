/*
 * Not part of the Getui SDK: a helper of the Getui stand-in that plays the push server. deliver()
 * hands a pass-through message to the GTIntentService subclass registered with
 * PushManager.registerPushIntentService, the way the SDK would: it creates the service, attaches
 * it to the application context, calls onCreate and then onReceiveMessageData on the calling
 * thread, then onDestroy.
 */
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public final class StubPushChannel {

    private StubPushChannel() {
    }

    /** Throws IllegalStateException if no service is registered or it cannot be created. */
    public static void deliver(Context context, byte[] payload) {
        Class<?> serviceClass = PushManager.getInstance().getIntentServiceClass();
        if (serviceClass == null) {
            throw new IllegalStateException("no GTIntentService registered with PushManager");
        }
        GTIntentService service;
        try {
            service = (GTIntentService) serviceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
        }
        Context app = context.getApplicationContext();
        service.attachStubContext(app != null ? app : context);
        GTTransmitMessage message = new GTTransmitMessage();
        message.setPayload(payload);
        message.setMessageId(UUID.randomUUID().toString().replace("-", ""));
        service.onCreate();
        try {
            service.onReceiveMessageData(context, message);
        } finally {
            service.onDestroy();
        }
    }
}
