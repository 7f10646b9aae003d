/*
 * Tests the app's utility helpers: text and hex encryption, string formatting, vibration, the
 * gray-host switch, and the callbacks of OkhttpUtils and OkhttpUtils2 against the test server from
 * ServerTest. Network tests send a request, then block in waitUntil until a callback or the server
 * store shows the result, so each check runs only after its answer arrives. loginAs sets the
 * account that request parameters are built for, the gray flag in SharedPreferencesUtil moves
 * RetrofitManager.BASE_URL, and the store's issue_bill field is changed by requests and read back
 * under the store's lock.
 */
package com.velnora.lewaimai.fastdistribution;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.velnora.lewaimai.fastdistribution.base.BaseCallBack;
import com.velnora.lewaimai.fastdistribution.function.mine.request.NormalRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.StringUtils;
import com.velnora.lewaimai.fastdistribution.utils.UpyunUtils.common.ProgressHelper;
import com.velnora.lewaimai.fastdistribution.utils.VibratorUtil;
import com.velnora.lewaimai.fastdistribution.utils.cn21.XXTea;
import com.velnora.lewaimai.fastdistribution.utils.networkutils.OkhttpUtils;
import com.velnora.lewaimai.fastdistribution.utils.networkutils.OkhttpUtils2;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * J24 the public utility calls: XXTea, StringUtils, VibratorUtil, HttpHelper.changeUrl,
 * OkhttpUtils/OkhttpUtils2 against the replacement server, ProgressHelper.
 */
public class UtilityCallsTest extends ServerTest {

    /** Records each callback as "method mark", in the order they arrive on the main thread. */
    static class Recorder implements BaseCallBack {
        /**
         * Callbacks append here and await polls its size, so entries come in pairs of "complete"
         * and one result per finished request.
         */
        final List<String> events = new ArrayList<>();

        public void onRequestComplete() { events.add("complete"); }
        public void onRequestError(Call call, int mark, Exception e) { events.add("error " + mark); }
        public void requestPassWordError(int mark) { events.add("password " + mark); }
        /**
         * The username is read from the answer's data object, so the expected events can check
         * which account the server answered for.
         */
        public void requestSuccess(JSONObject json, int mark) { events.add("success " + mark + " " + json.optJSONObject("data").optString("username")); }
        public void requestFailed(JSONObject json, int mark) { events.add("failed " + mark + " " + json.optInt("errcode")); }
        public void requstJsonError(Object body, int mark, Exception e) { events.add("json " + mark + " " + body); }

        /** Waits for the n-th result (each result comes after its onRequestComplete). */
        void await(int n) {
            // Each request adds two entries, so waiting for the n-th result means waiting for 2n
            // entries; for example, await(2) returns once four events are in.
            waitUntil(() -> events.size() >= 2 * n);
        }
    }

    /**
     * BASE_URL is read on every call, so URLs built after the gray flag changes point at the gray
     * host.
     */
    private static String api(String path) {
        return RetrofitManager.BASE_URL + path;
    }

    // J24: XXTea.encrypt(str, charset, hexKey) gives upper-case hex; decrypt gives the text back
    @Test
    public void xxteaDecryptGivesBackWhatEncryptTook() throws Exception {
        String key = "0123456789abcdef0123456789ABCDEF";
        String text = "快送发单 order #12";
        String cipher = XXTea.encrypt(text, "UTF-8", key);
        assertTrue(cipher.matches("[0-9A-F]+"));
        // A different key must give a different cipher for the same text, which shows the key is
        // used.
        assertFalse(cipher.equals(XXTea.encrypt(text, "UTF-8", "00112233445566778899AABBCCDDEEFF")));
        assertEquals(text, XXTea.decrypt(cipher, "UTF-8", key));
        // Decryption still works with lower-case hex and an upper-case key, so neither input is
        // case-sensitive.
        assertEquals(text, XXTea.decrypt(cipher.toLowerCase(), "UTF-8", key.toUpperCase()));
    }

    // J24: StringUtils as written
    @Test
    public void stringUtilsFormatAndMatch() {
        assertTrue(StringUtils.isEmpty(" null "));
        assertTrue(StringUtils.isEquals("abc", "ABC"));
        assertFalse(StringUtils.isEquals("abc", ""));
        assertTrue(StringUtils.isMobile("13812345678"));
        assertFalse(StringUtils.isMobile("1381234567"));
        assertEquals("138****5678", StringUtils.settingphone("13812345678"));
        // 1536 / 1024 = 1.5 gives "1.5KB"; 1048576 is exactly 1024 × 1024, and the two-argument
        // form prints it with two decimals as "1.00MB".
        assertEquals("1.5KB", StringUtils.formatFileSize(1536));
        assertEquals("1.00MB", StringUtils.formatFileSize(1048576, true));
        assertEquals(12, StringUtils.getNumber("12"));
        assertEquals("abc", StringUtils.subStrNoChinese("abc 中文"));
        // In the seven-character text, the search word sits at 0–1 and again at 5–6, so two spans
        // are set and the second starts at 5.
        SpannableString sp = StringUtils.matcherSearchWord(Color.RED, "订单138订单", "订单");
        ForegroundColorSpan[] spans = sp.getSpans(0, sp.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(5, sp.getSpanStart(spans[1]));
    }

    // J24: VibratorUtil, once and as a pattern
    @Test
    public void vibratorUtilVibrates() {
        Context context = RuntimeEnvironment.getApplication();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        VibratorUtil.vibrate(context, 500);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        long[] pattern = {1000, 1500, 1000, 1500};
        VibratorUtil.vibrate(context, pattern, false);
        assertArrayEquals(pattern, shadowOf(vibrator).getPattern());
        // A false repeat flag is passed to the vibrator as repeat index -1, which means the
        // pattern plays once.
        assertEquals(-1, shadowOf(vibrator).getRepeat());
    }

    // J24: the gray flag moves BASE_URL to the gray host, where the server answers, and back
    @Test
    public void grayFlagMovesBaseUrlToTheGrayHostAndBack() {
        loginAs("shop:admin", "123456");
        String normal = RetrofitManager.BASE_URL;
        try {
            SharedPreferencesUtil.setIsGray("1");
            // Setting the flag changes BASE_URL at once, by turning the "//api." host into
            // "//api-g.".
            assertEquals(normal.replace("//api.", "//api-g."), RetrofitManager.BASE_URL);
            String[] answer = new String[1];
            HttpManager.sendRequest("account/center", NormalRequest.NormalRequest(api("account/center")), new HttpRequestListener() {
                public void onRequestSuccess(String json) { answer[0] = json; }
                public void onRequestFail(String error, String code) { answer[0] = "fail " + code; }
                public void onCompleted() { }
            });
            // The listener runs on another path than this thread, so the test polls until either
            // callback has filled the slot.
            waitUntil(() -> answer[0] != null);
            assertTrue(answer[0], answer[0].contains("\"username\":\"shop:admin\""));
        } finally {
            // The flag is reset in finally so that later tests get the normal host even when an
            // assertion above fails.
            SharedPreferencesUtil.setIsGray("0");
        }
        assertEquals(normal, RetrofitManager.BASE_URL);
    }

    // J24: each excuteOnUiThread variant reaches success, requestFailed and requestPassWordError on
    // the server's answers (errcode, or error_code for 3 and 4), with the toasts each one shows
    @Test
    public void okhttpUtilsCallsReachTheMatchingCallback() {
        OkhttpUtils ok = OkhttpUtils.getInstance();
        int mark = 0;
        String[] variants = {"", "2", "3", "4", "NoToast", "OkhttpUtils2"};
        // errmsg toasted for a failed code (not by 2, NoToast, OkhttpUtils2) and a password error (not by NoToast)
        int[] toastCounts = {2, 1, 2, 2, 0, 1};
        // toastCounts is read by the same index v, so the two arrays must stay in step.
        for (int v = 0; v < variants.length; v++) {
            String variant = variants[v];
            Recorder r = new Recorder();
            // These parameters are built while logged in with the wrong password, and the correct
            // login is then restored, so only the third request in each round gets a password
            // error.
            loginAs("shop:admin", "wrong");
            HashMap<String, String> badSign = NormalRequest.NormalRequest(api("account/center"));
            loginAs("shop:admin", "123456");
            List<HashMap<String, String>> params = Arrays.asList(NormalRequest.NormalRequest(api("account/center")),
                    NormalRequest.UpFadanRequest(api("order/setordertype"), "9"), badSign);
            String[] paths = {"account/center", "order/setordertype", "account/center"};
            // The toast count before the round is kept, so only the toasts shown by this variant
            // are compared.
            int toasts = ShadowToast.shownToastCount();
            for (int i = 0; i < 3; i++) {
                // mark keeps counting across variants, so each request has its own mark; the third
                // variant, for example, uses 7, 8 and 9.
                mark++;
                switch (variant) {
                    case "": ok.excuteOnUiThread(10, params.get(i), api(paths[i]), r, mark, null); break;
                    case "2": ok.excuteOnUiThread2(10, params.get(i), api(paths[i]), r, mark, null); break;
                    case "3": ok.excuteOnUiThread3(10, params.get(i), api(paths[i]), r, mark, null); break;
                    case "4": ok.excuteOnUiThread4(10, params.get(i), api(paths[i]), r, mark, null); break;
                    case "NoToast": ok.excuteOnUiThreadNoToast(10, params.get(i), api(paths[i]), r, mark, null); break;
                    default: OkhttpUtils2.getInstance().excuteOnUiThread(10, params.get(i), api(paths[i]), r, mark, null);
                }
                // Waiting for each result before the next request fixes the order of events that
                // the assertion compares.
                r.await(i + 1);
            }
            // The first request gets the user data, setordertype with "9" is refused with errcode
            // 40001, and the stale parameters trigger the password callback.
            assertEquals(variant, Arrays.asList("complete", "success " + (mark - 2) + " shop:admin",
                    "complete", "failed " + (mark - 1) + " 40001", "complete", "password " + mark), r.events);
            assertEquals(variant, toastCounts[v], ShadowToast.shownToastCount() - toasts);
        }
        // After all six rounds the refused value "9" has left issue_bill at "0".
        assertEquals("0", server.store().account("shop:admin").issue_bill);
    }

    // J24: broken JSON reaches requstJsonError, a non-2xx status onRequestError alone (first-commit
    // fault: it then read the body as well, a second result). GET /img/<name> serves what /upload
    // stored; excuteOnUiThread4 with no params sends a GET.
    @Test
    public void brokenJsonAndAnErrorStatusReachOneCallbackEach() throws Exception {
        // Raw text is uploaded to the image host, so a later GET of the returned url receives a
        // body that cannot be parsed as JSON.
        Request upload = new Request.Builder().url(RetrofitManager.BASE_IMG_URL + "upload")
                .post(RequestBody.create("not json".getBytes(StandardCharsets.UTF_8), MediaType.parse("text/plain"))).build();
        String url = new JSONObject(new OkHttpClient().newCall(upload).execute().body().string()).getString("url");
        Recorder r = new Recorder();
        // No image is stored under this name, so the answer has an error status; the expected
        // events show only onRequestError for mark 1.
        OkhttpUtils.getInstance().excuteOnUiThread4(10, null, RetrofitManager.BASE_IMG_URL + "img/missing.jpg", r, 1, null);
        r.await(1);
        // This fetches the uploaded "not json" text, which reaches requstJsonError with the raw
        // body.
        OkhttpUtils.getInstance().excuteOnUiThread4(10, null, url, r, 2, null);
        r.await(2);
        assertEquals(Arrays.asList("complete", "error 1", "complete", "json 2 not json"), r.events);
        assertEquals("连接服务器失败，请检查您的网络", ShadowToast.getTextOfLatestToast());
    }

    // J24: excuteOnThread (both classes) sends the call; the server's state shows it
    @Test
    public void excuteOnThreadSendsTheCall() {
        loginAs("shop:admin", "123456");
        // No callback is given, so the only sign of success is the account's issue_bill field on
        // the server.
        OkhttpUtils.getInstance().excuteOnThread(10, NormalRequest.UpFadanRequest(api("order/setordertype"), "1"), api("order/setordertype"), null);
        // The server thread updates the store, so the test reads it under the store's own lock.
        waitUntil(() -> { synchronized (server.store()) { return "1".equals(server.store().account("shop:admin").issue_bill); } });
        // This sets the value back to "0", so the second class is checked by a change of its own.
        OkhttpUtils2.getInstance().excuteOnThread(10, NormalRequest.UpFadanRequest(api("order/setordertype"), "0"), api("order/setordertype"), null);
        waitUntil(() -> { synchronized (server.store()) { return "0".equals(server.store().account("shop:admin").issue_bill); } });
    }

    // J24: the wrapped body reports the bytes written
    @Test
    public void progressHelperReportsTheBytesWritten() throws Exception {
        byte[] data = new byte[20000];
        Arrays.fill(data, (byte) 7);
        // Each progress report overwrites this pair, so after writeTo it holds the last written
        // count and the total.
        long[] last = new long[2];
        RequestBody body = ProgressHelper.addProgressListener(RequestBody.create(data, MediaType.parse("image/*")),
                (written, total) -> { last[0] = written; last[1] = total; });
        Buffer sink = new Buffer();
        body.writeTo(sink);
        // The last report gives all 20000 bytes written out of 20000.
        assertEquals(20000, last[0]);
        assertEquals(20000, last[1]);
        // The sink receives the same bytes, which shows that the wrapper reports progress without
        // changing the content.
        assertArrayEquals(data, sink.readByteArray());
    }
}
