/*
 * Handles Xiaomi push callbacks, and only the arrival of a notification does real work; the rest
 * log, with onRequirePermissions also deferring to the base class. On arrival the message content
 * goes to notification. When the voice setting is on, notification parses the content as JSON into
 * PushNotificationBean and picks a sound by order_type, and each sound has its own setting.
 * playMusic plays a raw resource at the saved volume and frees the player when the clip ends.
 * Vibration runs after the sound step whatever the settings or the content.
 */
package com.velnora.lewaimai.fastdistribution.receiver;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.bean.PushNotificationBean;
import com.velnora.lewaimai.fastdistribution.utils.MyLogUtils;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.VibratorUtil;

public class MIPushReceiver extends PushMessageReceiver {

    /**
     * 接收透传消息
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Pass-through messages are only logged; they trigger no sound and no vibration.
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "mi onReceivePassThroughMessage == 000");
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "ali onNotificationMessageClicked == 000");
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "ali onNotificationOpened == running == " );
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // After logging the title and content, the visible content string is handed to
        // notification for sound and vibration.
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "mi onNotificationMessageArrived == title    " + message.getTitle() + "   " + message.getContent());
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "ali onNotificationOpened == app is running == " );
        notification(context, message.getContent());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "mi onCommandResult == 000 " + message.getCommand());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "mi onReceiveRegisterResult == 000");
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        // Lets the base class handle the permission request before logging it.
        super.onRequirePermissions(context, permissions);
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "mi onRequirePermissions == 000");
    }


    /**
     * msg is JSON that maps onto PushNotificationBean. It is parsed only when voice is on, and
     * content that does not parse plays nothing. Vibration runs whatever the voice
     * setting is: six pattern entries totalling 7500 ms.
     */
    private void notification(Context context, String  msg) {
        
        Gson gson = new Gson();
        
        // This is the master voice switch: when it is off the content is never parsed and no sound
        // plays, but the vibration below still runs.
        boolean isOpenVoice = SharedPreferencesUtil.getISOPENVOICE();
        if (isOpenVoice) {
            PushNotificationBean pushNotificationBean = null;
            try {
                pushNotificationBean = gson.fromJson(msg, PushNotificationBean.class);
            } catch (JsonParseException e) {
                MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "mi notification content not parsed == " + e.getMessage());
            }

            // Gson returns null for null or empty input, and a caught parse error also leaves the
            // bean null, so both become an empty string that matches no case; switching on a null
            // String would throw instead.
            String order_type = (pushNotificationBean == null || pushNotificationBean.order_type == null) ? "" : pushNotificationBean.order_type;
            // Content that is missing, not JSON or without an order_type plays nothing. Unknown
            // types play nothing but still vibrate.
            switch (order_type) {
                case "tongcheng_courier":
                    // Each order type has its own setting, read when the push arrives, so a
                    // settings change applies from the next push on. For example, a
                    // tongcheng_courier push with voice on and this setting off stays silent but
                    // still vibrates.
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
        
        // Playback goes through the music stream, so the media volume level governs it.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Both channels take the same saved volume, which is read from preferences on each play.
        mediaPlayer.setVolume(SharedPreferencesUtil.getSETVOICE(), SharedPreferencesUtil.getSETVOICE());
        mediaPlayer.start();
        // Each push creates its own player; this listener stops and releases it once the clip
        // ends, and without it every player would keep holding its resources.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                mp.release();
            }
        });
    }
}
