/*
 * Stand-in for the Xiaomi MiPush SDK (not served by any registry): the receiver an app extends
 * to get MiPush events. onReceive takes an Intent whose Serializable extra "message" is a
 * MiPushMessage and passes it to onNotificationMessageArrived; other intents are ignored. No
 * other callback is ever called by the stand-in. onRequirePermissions does nothing here.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    private static final String EXTRA_MESSAGE = "message";

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        Serializable extra = intent == null ? null : intent.getSerializableExtra(EXTRA_MESSAGE);
        if (extra instanceof MiPushMessage) {
            onNotificationMessageArrived(context, (MiPushMessage) extra);
        }
    }

    public abstract void onReceivePassThroughMessage(Context context, MiPushMessage message);

    public abstract void onNotificationMessageClicked(Context context, MiPushMessage message);

    public abstract void onNotificationMessageArrived(Context context, MiPushMessage message);

    public abstract void onCommandResult(Context context, MiPushCommandMessage message);

    public abstract void onReceiveRegisterResult(Context context, MiPushCommandMessage message);

    public void onRequirePermissions(Context context, String[] permissions) {
    }
}
