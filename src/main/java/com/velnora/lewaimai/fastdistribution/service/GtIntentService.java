/*
 * Receives Getui service callbacks, and only the transmitted message data does real work; the
 * other callbacks log. A payload is decoded to a string and parsed as JSON into
 * PushNotificationBean. A missing payload, a parse error or a null bean ends handling with no
 * effect. Otherwise the voice setting and the per-type settings choose a sound, vibration runs,
 * and buildNotification posts a high-priority notification. That notification shows the bean's
 * title and content and opens HomeActivity when tapped, with its id taken from the message id's
 * hash.
 */
package com.velnora.lewaimai.fastdistribution.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.velnora.lewaimai.fastdistribution.HomeActivity;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.bean.PushNotificationBean;
import com.velnora.lewaimai.fastdistribution.utils.MyLogUtils;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.VibratorUtil;

public class GtIntentService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "getui onReceiveServicePid == ");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The client id is only logged; this class does not store it.
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "getui onReceiveClientId == " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();

        // A null payload skips everything: there is no sound, no vibration and no notification.
        if (payload != null) {
            
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String msg = new String(payload);
            MyLogUtils.printf(Log.VERBOSE, "NotificationPush",  " getui onReceiveMessageData == " + msg);
            Gson gson = new Gson();
            PushNotificationBean pushNotificationBean;
            try {
                pushNotificationBean = gson.fromJson(msg, PushNotificationBean.class);
            } catch (JsonParseException e) {
                MyLogUtils.printf(Log.VERBOSE, "NotificationPush", " getui onReceiveMessageData parse failed");
                // In the Xiaomi and Meizu receivers a parse failure still vibrates, but here it
                // returns, so the message gets no vibration and no notification.
                return;
            }
            // Gson returns null for empty input; returning here keeps buildNotification from
            // reading the fields of a null bean.
            if (pushNotificationBean == null) {
                return;
            }
    
            // The voice setting gates only the sound; the vibration and the notification below
            // follow for each message that parses into a bean.
            boolean isOpenVoice = SharedPreferencesUtil.getISOPENVOICE();
            if (isOpenVoice) {
                // A null order_type is turned into an empty string because switching on a null
                // String throws.
                String order_type = pushNotificationBean.order_type == null ? "" : pushNotificationBean.order_type;
                // A message without an order_type plays nothing. Unknown types play nothing but
                // still vibrate.
                switch (order_type) {
                    case "tongcheng_courier":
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

            // The notification id is the hash of the message id, so messages with different ids
            // post separate notifications, while a repeated id, or two ids whose hashes are equal,
            // replaces the earlier one.
            int id = gtTransmitMessage.getMessageId().hashCode();

            buildNotification(context, pushNotificationBean,id);

        }
    }

    // 播放音乐
    private void playMusic(Context context, int id) {
        //raw:保存的是Music、Sound之类原生文件
        MediaPlayer mediaPlayer = MediaPlayer.create(context, id);

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setVolume(SharedPreferencesUtil.getSETVOICE(), SharedPreferencesUtil.getSETVOICE());
        // Starts playback; the listener below stops and releases this per-call player once the
        // clip ends, and the volume was set from the saved preference just before.
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                mp.release();
            }
        });
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "getui onReceiveOnlineState == ");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "getui onReceiveCommandResult == ");
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "getui onNotificationMessageArrived == " + gtNotificationMessage.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "getui  onNotificationMessageClicked == ");
    }

    public void buildNotification(Context context, PushNotificationBean tuiSongMessage, int msgId) {

        MyLogUtils.printf(Log.VERBOSE, "NotificationPush", "getui  onNotificationMessageClicked == ");
        // Registers channel "1", named after the package, at high importance on each call; on
        // Android O and later, creating it again with the same id adds no new channel. Before O
        // the method returns null.
        String notifyChannelId = createNotificationChannel("1",getPackageName(),NotificationManager.IMPORTANCE_HIGH);
        
        // On devices before O the null channel id is accepted because channels do not exist there.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notifyChannelId);
        builder.setContentTitle(tuiSongMessage.title);
        builder.setContentText(tuiSongMessage.content);
        builder.setSmallIcon(R.mipmap.app_logo);
        // The notification is dismissed when tapped and is not pinned, so it can be swiped away.
        builder.setAutoCancel(true);
        builder.setOngoing(false);
        builder.setPriority(Notification.PRIORITY_HIGH);
        // The system default sound and vibration come on top of the sound and vibration already
        // played in onReceiveMessageData.
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        builder.setWhen(System.currentTimeMillis());
        
        // The logo bitmap is decoded from resources again for every notification.
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo));
        builder.setContentIntent(buildClickContent(context));
        
        Notification notificationFroground = builder.build();

        NotificationManagerCompat.from(this).notify(msgId, notificationFroground);
    }

    private String createNotificationChannel(String channelID, String channelNAME, int level){
        // Channels exist only from API 26 (O) on; older versions rely on the priority set on the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelID, channelNAME, level);
            manager.createNotificationChannel(channel);
            return channelID;
        }else{
            return null;
        }
    }

    public PendingIntent buildClickContent(Context context) {
        Intent resultIntent = new Intent(context, HomeActivity.class);
        // NEW_TASK is needed because the activity starts from a service, not from an activity
        // context.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, all these notifications share one
        // PendingIntent that is refreshed each time; FLAG_IMMUTABLE is required when targeting
        // Android 12 and later.
        return PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
