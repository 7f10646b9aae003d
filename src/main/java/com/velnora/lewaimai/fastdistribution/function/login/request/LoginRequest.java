/*
 * Builds parameter maps for login and agreement requests. Each map carries a 5-character random
 * nonce, a timestamp from MyDateUtils and a sign from NewSign. The login builder and the
 * three-argument agreement builder pass the username, password and target URL to
 * getNewSignNoLogin. The two-argument builder instead signs URL-encoded admin_id and
 * customerapp_id pairs plus an app id with getNewSignNoLogin2. No returned map contains the
 * password, only the username and the sign.
 */
package com.velnora.lewaimai.fastdistribution.function.login.request;

import com.velnora.lewaimai.fastdistribution.utils.MyDateUtils;
import com.velnora.lewaimai.fastdistribution.utils.NewSign;
import com.velnora.lewaimai.fastdistribution.utils.RomUtil;
import com.velnora.lewaimai.fastdistribution.utils.StringRandom;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class LoginRequest {
    /**
     * 获取用户协议
     */

    public static HashMap<String, String> getUserXieYiRequest(String username, String password, String url) {

        String phoneType = "";
        if (RomUtil.isXiaoMi()) {
            phoneType = "1";
        } else if (RomUtil.isFlyme()) {
            phoneType = "3";
        }
        // The list of extra pairs is passed empty, so the sign is built from the fixed arguments
        // alone.
        ArrayList<String> stringArrayList = new ArrayList<>();

        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();

        //获取签名
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, password, url, stringArrayList);
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("nonce", nonce);
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        return map;
    }

    /**
     * 获取用户协议
     */
    public static HashMap<String, String> getUserXieYiRequest(String admin_id, String customerapp_id) {

        ArrayList<String> stringArrayList = new ArrayList<>();
        try {

            // Pairs are URL-encoded for signing, while the map below stores the raw values. The
            // catch only prints the error.
            stringArrayList.add("admin_id=" + URLEncoder.encode(admin_id, "UTF-8"));
            stringArrayList.add("customerapp_id=" + URLEncoder.encode(customerapp_id, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();

        //获取签名
        String sign = NewSign.getNewSignNoLogin2("YOUR_LWM_APPID", timestamp, nonce, "YOUR_APP_SECRET", stringArrayList);
        HashMap<String, String> map = new HashMap<>();
        map.put("admin_id", admin_id);
        // This app id is also passed to getNewSignNoLogin2 above, so both must stay equal for the
        // sign to match.
        map.put("lwm_appid", "YOUR_LWM_APPID");
        map.put("nonce", nonce);
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        map.put("customerapp_id", customerapp_id);
        return map;
    }

    /*
    登录
     */
    public static HashMap<String, String> loginRequest(String username, String password, String apihost) {
        // phoneType starts empty and is set by whichever ROM check passes first. If neither check
        // passes, it stays empty.
        String phoneType = "";

        if (RomUtil.isXiaoMi()) {
            phoneType = "1";
        } else if (RomUtil.isFlyme()) {
            phoneType = "3";
        }
        ArrayList<String> stringArrayList = new ArrayList<>();
        // phoneType is signed as a name=value pair and also sent as its own field, so both uses
        // take the same value.
        stringArrayList.add("phoneType=" + phoneType);
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();

        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, password, apihost, stringArrayList);

        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("nonce", nonce);
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        map.put("phoneType", phoneType);
        return map;
    }

}
