/*
 * Drives order-event JSON through three delivery paths and checks the sound, vibration and
 * notifications that follow: Getui as raw bytes handed to StubPushChannel.deliver, Xiaomi as a
 * RECEIVE_MESSAGE broadcast carrying a MiPushMessage, and Meizu as a MESSAGE broadcast with a
 * content extra. The @Before hook records every media player created, turns voice on at volume 0.6
 * and takes hold of the shadow vibrator and notification manager. push() clears that record, sends
 * one message, collects the raw resource of each started player and asserts the vibration pattern.
 * It then idles the main looper ten seconds, so each push starts with no sound or vibration left
 * over.
 */
package com.velnora.lewaimai.fastdistribution;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.igexin.sdk.StubPushChannel;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * J22 push notices: a pushed order event through Getui (GtIntentService), Xiaomi (MIPushReceiver)
 * and Meizu (MeizuUpsReceiver), each delivered as its SDK stand-in delivers it.
 */
public class PushTest extends ServerTest {
    /**
     * order_type decides which preference switch governs the sound; title and content come back as
     * the title and text of Getui's notification, checked at the end of the first test.
     */
    private static final String COURIER = "{\"order_type\":\"tongcheng_courier\",\"title\":\"骑手已接单\",\"content\":\"订单#15 骑手李师傅已接单\"}";
    private static final String TIMEOUT = "{\"order_type\":\"tongcheng_out_time\",\"title\":\"订单超时\",\"content\":\"订单#12 已超时\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the create listener set in devices() and cleared at the start of each push, so it
     * only holds players created for the current message.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ShadowVibrator vibrator;
    private ShadowNotificationManager notices;

    /**
     * Getui receives the message as bytes; the Xiaomi and Meizu channels carry it as a String
     * extra of a broadcast.
     */
    private final Consumer<String> getui = msg -> StubPushChannel.deliver(app, msg.getBytes());
    private final Consumer<String> xiaomi = msg -> {
        MiPushMessage message = new MiPushMessage();
        message.setTitle("快送");
        message.setContent(msg);
        broadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").putExtra("message", message));
    };
    private final Consumer<String> meizu = msg -> broadcast(new Intent("com.meizu.flyme.push.intent.MESSAGE").putExtra("content", msg));

    private void broadcast(Intent intent) {
        // setPackage limits delivery to this app's own receivers; idling the main looper runs
        // their onReceive before the caller asserts anything.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void devices() {
        // Robolectric decodes no audio: every sound counts as a one-second clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
        notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // push() checks each player's left volume against exactly 0.6, so this value and that
        // assertion must change together.
        SharedPreferencesUtil.setISOPENVOICE(true);
        SharedPreferencesUtil.setSETVOICE(0.6f);
    }

    /** Pushes one message; returns the raw sounds it started, after checking that it vibrated. */
    private List<Integer> push(Consumer<String> channel, String msg) {
        players.clear();
        channel.accept(msg);
        List<Integer> sounds = new ArrayList<>();
        for (ShadowMediaPlayer p : players) {
            // A player that was created but never started fails here, not just a missing one.
            assertEquals(ShadowMediaPlayer.State.STARTED, p.getState());
            assertEquals(0.6f, p.getLeftVolume(), 0);
            sounds.add(p.getSourceResId());
        }
        // Checked for every push, even when the switch is off and no sound plays, so every message
        // sent through push() must vibrate.
        assertTrue(vibrator.isVibrating());
        assertArrayEquals(new long[]{1000, 1500, 1000, 1500, 1000, 1500}, vibrator.getPattern());
        // let the sound and the vibration end before the next push
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The pattern adds up to 7.5 s (3 × 1000 + 3 × 1500 ms) and each clip lasts 1 s, so both
        // have ended within the 10 s idle unless the pattern repeats.
        assertFalse(vibrator.isVibrating());
        return sounds;
    }

    // J22: courier and timed-out events through each channel follow their own switches
    @Test
    public void eventsPlayTheirSoundByTheirSwitchAndGetuiNotifies() {
        // Each channel gets four pushes: COURIER with its switch on and off, then TIMEOUT with
        // ISOPENTIMEOUT and ISOPENNO set opposite to each other.
        for (Consumer<String> channel : List.of(getui, xiaomi, meizu)) {
            SharedPreferencesUtil.setISOPENCOURIER(true);
            assertEquals(List.of(R.raw.delivey), push(channel, COURIER));
            SharedPreferencesUtil.setISOPENCOURIER(false);
            assertEquals(List.of(), push(channel, COURIER));

            SharedPreferencesUtil.setISOPENTIMEOUT(true);
            SharedPreferencesUtil.setISOPENNO(false);
            assertEquals(List.of(R.raw.order_timeout), push(channel, TIMEOUT));
            SharedPreferencesUtil.setISOPENTIMEOUT(false);
            SharedPreferencesUtil.setISOPENNO(true);
            assertEquals(List.of(), push(channel, TIMEOUT));
        }
        // only Getui's service posts a notification of its own, one per message, opening home
        List<String> titles = new ArrayList<>();
        // Getui received two COURIER and two TIMEOUT messages, so four notices are expected
        // whatever the sound switches were; any notice from Xiaomi or Meizu would add a fifth
        // entry.
        for (Notification n : notices.getAllNotifications()) {
            titles.add(n.extras.getString(Notification.EXTRA_TITLE) + "/" + n.extras.getString(Notification.EXTRA_TEXT));
            assertTrue(shadowOf(n.contentIntent).isActivityIntent());
            assertEquals(HomeActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        // Natural String order puts 订 (U+8BA2) before 骑 (U+9A91), so the two timeout entries come
        // first.
        titles.sort(null);
        assertEquals(List.of("订单超时/订单#12 已超时", "订单超时/订单#12 已超时",
                "骑手已接单/订单#15 骑手李师傅已接单", "骑手已接单/订单#15 骑手李师傅已接单"), titles);
    }

    // J22: a message that is empty or not JSON plays nothing: Xiaomi and Meizu still vibrate, Getui posts no notice
    @Test
    public void unparsedMessagePlaysNothing() {
        // One message that is not JSON, and one that is empty.
        for (String msg : List.of("骑手已接单", "")) {
            assertEquals(List.of(), push(xiaomi, msg));
            assertEquals(List.of(), push(meizu, msg));
            // Getui is called directly rather than through push(), which would demand a vibration;
            // only the absence of sound is checked for it.
            getui.accept(msg);
            assertTrue(players.isEmpty());
        }
        // With voice off, Xiaomi and Meizu must still vibrate for the unparsed message.
        SharedPreferencesUtil.setISOPENVOICE(false);
        getui.accept("骑手已接单");
        assertEquals(List.of(), push(xiaomi, "骑手已接单"));
        assertEquals(List.of(), push(meizu, "骑手已接单"));
        // Covers every Getui call in this test, including the one made with voice off.
        assertTrue(notices.getAllNotifications().isEmpty());
    }
}
