/*
 * Builds signed parameter maps for calls that carry a single id. Each method signs the id as a
 * "key=value" entry together with a fresh 5-character nonce, the current timestamp, the stored
 * username and password, and the full URL. It then returns a map holding username, nonce,
 * timestamp, sign and the id.
 */
package com.velnora.lewaimai.fastdistribution.function.order.request;

import com.velnora.lewaimai.fastdistribution.utils.MyDateUtils;
import com.velnora.lewaimai.fastdistribution.utils.NewSign;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.StringRandom;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderDetailRequest {

    /**
     * The id is sent under the key id; the password goes only into the signature and is never put
     * in the map.
     */
    public static HashMap<String,String> OrderDetailRequest(String api, String id){
        ArrayList paramsData = new ArrayList();
        paramsData.add("id="+id);
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(),api,paramsData);
        HashMap<String,String> params=new HashMap<>();
        params.put("username",username);
        params.put("nonce",nonce);
        params.put("timestamp",timestamp);
        params.put("sign",sign);
        params.put("id",id);
        return params;
    }


    /**
     * Works the same as the method above, but the id travels as courier_id in both the signed
     * entry and the map.
     */
    public static HashMap<String,String> CourierRequest(String api, String courier_id){
        ArrayList paramsData = new ArrayList();
        paramsData.add("courier_id="+courier_id);
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(),api,paramsData);
        HashMap<String,String> params=new HashMap<>();
        params.put("username",username);
        params.put("nonce",nonce);
        params.put("timestamp",timestamp);
        params.put("sign",sign);
        params.put("courier_id",courier_id);
        return params;
    }

}
