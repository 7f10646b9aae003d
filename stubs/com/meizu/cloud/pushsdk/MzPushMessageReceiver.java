/*
 * Stand-in for the Meizu push SDK (not served by any registry): the receiver an app extends to
 * get Meizu push events. onReceive takes an Intent with a string extra "content" and passes it,
 * as a MzPushMessage's self-defined content, to onNotificationArrived; other intents are
 * ignored. No other callback is ever called by the stand-in.
 */
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {

    private static final String EXTRA_CONTENT = "content";

    @Override
    public void onReceive(Context context, Intent intent) {
        String content = intent == null ? null : intent.getStringExtra(EXTRA_CONTENT);
        if (content != null) {
            MzPushMessage message = new MzPushMessage();
            message.setSelfDefineContentString(content);
            onNotificationArrived(context, message);
        }
    }

    public abstract void onRegister(Context context, String pushId);

    public abstract void onUnRegister(Context context, boolean success);

    public abstract void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus);

    public abstract void onRegisterStatus(Context context, RegisterStatus registerStatus);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus);

    public abstract void onNotificationArrived(Context context, MzPushMessage mzPushMessage);

    public abstract void onNotificationClicked(Context context, MzPushMessage mzPushMessage);

    public abstract void onNotificationDeleted(Context context, MzPushMessage mzPushMessage);
}
