/*
 * Builds the signed parameter map for a paged balance-detail call. The stored user name and
 * password, a fresh five-character nonce and a timestamp are signed together with the page number.
 * The returned map repeats these values beside the sign.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.request;

import com.velnora.lewaimai.fastdistribution.utils.MyDateUtils;
import com.velnora.lewaimai.fastdistribution.utils.NewSign;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.StringRandom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BalanceDetailRequest {
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> BalanceDetailRequest(String url, String pageNo) {

        // The raw list holds "key=value" strings for the signer, which is why the method
        // suppresses unchecked warnings; for pageNo "2" it holds "page=2", and the map later
        // stores page as "2".
        List params = new ArrayList();
        params.add("page=" + pageNo);
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(), url, params);
        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("username", username);
        stringStringHashMap.put("nonce", nonce);
        stringStringHashMap.put("timestamp", timestamp);
        stringStringHashMap.put("sign", sign);
        stringStringHashMap.put("page", pageNo);
        return stringStringHashMap;
    }
}
