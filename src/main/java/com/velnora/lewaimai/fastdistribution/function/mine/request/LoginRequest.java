/*
 * Builds signed parameter maps for calls that take the user name and password as arguments rather
 * than reading stored ones. Each call draws its own five-character nonce and timestamp and passes
 * them, the credentials, the URL and a field list to NewSign.getNewSignNoLogin. The result holds
 * username, nonce, timestamp and sign. The password feeds only the sign and never enters the map.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.request;

import com.velnora.lewaimai.fastdistribution.utils.MyDateUtils;
import com.velnora.lewaimai.fastdistribution.utils.NewSign;
import com.velnora.lewaimai.fastdistribution.utils.RomUtil;
import com.velnora.lewaimai.fastdistribution.utils.StringRandom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginRequest {

    @SuppressWarnings("unchecked")
    public static HashMap<String, String> loginRequest(String username, String password, String url) {
        // Starts empty, so a device that matches neither ROM check still signs and returns
        // phoneType as an empty value; Xiaomi devices get "1" and Flyme devices get "3".
        String phoneType = "";
        if (RomUtil.isXiaoMi()) {
            phoneType = "1";
        } else if (RomUtil.isFlyme()) {
            phoneType = "3";
        }
        // The single "phoneType=" entry here and the phoneType map entry below must carry the same
        // value, because the sign is built from the list alone.
        List list = new ArrayList();

        list.add("phoneType=" + phoneType);
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();

        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, password, url, list);

        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("username", username);
        stringStringHashMap.put("nonce", nonce);
        stringStringHashMap.put("timestamp", timestamp);
        stringStringHashMap.put("sign", sign);
        stringStringHashMap.put("phoneType", phoneType);
        return stringStringHashMap;
    }

    @SuppressWarnings("unchecked")
    public static HashMap<String, String> getUserXieYiRequest(String username, String password, String url) {
        if (RomUtil.isXiaoMi()) {
        } else if (RomUtil.isFlyme()) {
        }
        // The list stays empty, so only the common values and the URL feed the sign, and the map
        // has exactly four entries.
        List list = new ArrayList();
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();

        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, password, url, list);

        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("username", username);
        stringStringHashMap.put("nonce", nonce);
        stringStringHashMap.put("timestamp", timestamp);
        stringStringHashMap.put("sign", sign);
        return stringStringHashMap;
    }
}
