/*
 * Handles Meizu push callbacks. Only the arrival of a notification triggers sound and vibration;
 * registration, status, subscription, click and delete callbacks just log. On arrival the
 * self-defined content string goes to notification. When the voice setting is on, notification
 * parses that string as JSON into PushNotificationBean and picks a sound by order_type, and each
 * sound has its own setting. playMusic plays a raw resource at the saved volume and frees the
 * player when playback finishes. Vibration follows the sound step regardless of settings or
 * content.
 */
package com.velnora.lewaimai.fastdistribution.receiver;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.bean.PushNotificationBean;
import com.velnora.lewaimai.fastdistribution.utils.MyLogUtils;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.VibratorUtil;

public class MeizuUpsReceiver extends MzPushMessageReceiver {

    @Override
    public void onRegister(Context context, String pushid) {
        // Registration and status callbacks only log; none of them touches the sound or vibration
        // path.
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu onRegister == 000");
    }

    @Override
    public void onUnRegister(Context context, boolean b) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu onUnRegister == 000");
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu onPushStatus == 000");
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu onRegisterStatus == 注册成功");
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu onUnRegisterStatus == 取消注册成功");
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu onSubTagsStatus == 000");
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus aliasStatus) {
        // The alias comes from the subscription result and is only logged here, not stored.
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu onSubAliasStatus == 别名 = "+ aliasStatus.getAlias());
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu onNotificationOpened == app is running == " );
        // The Xiaomi receiver uses the visible content, but this one passes the self-defined
        // content string, so the JSON has to travel in that field for a sound to play.
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu onNotificationArrived == selfContent " + mzPushMessage.getSelfDefineContentString());
        notification(context, mzPushMessage.getSelfDefineContentString());
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu onNotificationOpened == app is running == " );
        // Clicks, like deletions below, are only logged; neither one replays sound or vibration.
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu onNotificationClicked == 000");
    }

    @Override
    public void onNotificationDeleted(Context context, MzPushMessage mzPushMessage) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu onNotificationDeleted == 000");
    }
    
    /**
     * msg is JSON that maps onto PushNotificationBean. Parsing happens only when voice is on, and
     * content that does not parse plays nothing. Vibration always runs: the pattern's six entries
     * add up to 7500 ms.
     */
    private void notification(Context context, String msg) {
        // The raw content is logged before the voice check, so it shows up in the logs even when
        // sound is off.
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu   msg == " +msg);
        Gson gson = new Gson();

        // This is the master voice switch: when it is off the content is never parsed and no sound
        // plays, but the vibration at the end still runs.
        boolean isOpenVoice = SharedPreferencesUtil.getISOPENVOICE();
        if (isOpenVoice) {
            PushNotificationBean pushNotificationBean = null;
            try {
                pushNotificationBean = gson.fromJson(msg, PushNotificationBean.class);
            } catch (JsonParseException e) {
                MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "meizu notification content not parsed == " + e.getMessage());
            }

            // Gson yields null for null or empty input, and a caught parse error leaves the bean
            // null, so all of these become an empty string that matches no case; switching on a
            // null String would throw.
            String order_type = (pushNotificationBean == null || pushNotificationBean.order_type == null) ? "" : pushNotificationBean.order_type;
            // Content that is missing, not JSON or without an order_type plays nothing. Unmatched
            // types play nothing but still vibrate.
            switch (order_type) {
                case "tongcheng_courier":
                    // Each order type has its own setting, read when the push arrives. For
                    // example, a tongcheng_no_courier push with voice and its setting both on
                    // plays order_no, then vibrates.
                    boolean isOpenCourier = SharedPreferencesUtil.getISOPENCOURIER();
                    if (isOpenCourier) {
                        playMusic(context, R.raw.delivey);
                    }
                    break;
                case "tongcheng_no_courier":
                    boolean isOpenNO = SharedPreferencesUtil.getISOPENNO();
                    if (isOpenNO) {
                        playMusic(context, R.raw.order_no);
                    }
                    break;
                case "tongcheng_out_time":
                    boolean isOpenTimeout = SharedPreferencesUtil.getISOPENTIMEOUT();
                    if (isOpenTimeout) {
                        playMusic(context, R.raw.order_timeout);
                    }
                    break;
                case "tongcheng_order_cancel":
                    boolean isOpenCancel = SharedPreferencesUtil.getISOPENCANCEL();
                    if (isOpenCancel) {
                        playMusic(context, R.raw.order_cancel);
                    }
                    break;
            }

        }

        //震动  pattern:代表时长和间隔时长的数组
        VibratorUtil.vibrate(context.getApplicationContext(), new long[]{1000, 1500, 1000, 1500, 1000, 1500}, false);
    }

    // 播放音乐
    private void playMusic(Context context, int id) {
        //raw:保存的是Music、Sound之类原生文件
        MediaPlayer mediaPlayer = MediaPlayer.create(context, id);

        // The music stream is used, so the device's media volume level applies on top of the saved
        // volume.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // The saved volume is read from preferences on each play, and the same value goes to both
        // channels.
        mediaPlayer.setVolume(SharedPreferencesUtil.getSETVOICE(), SharedPreferencesUtil.getSETVOICE());
        mediaPlayer.start();
        // Every push makes a new player; stopping and releasing it on completion frees that player
        // once the clip has played.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                mp.release();
            }
        });
    }
}
