/*
 * Builds signed parameter maps for the payment flow: listing pay types, paying an order with or
 * without a pay scene, and measuring the distance between two coordinates. Each method reads the
 * stored username and password, draws a five-character nonce and a timestamp, and passes them to
 * the signer with the URL and a key=value list of its own parameters. The returned map repeats
 * those parameters beside username, nonce, timestamp and sign, and leaves the password out.
 */
package com.velnora.lewaimai.fastdistribution.function.send.request;

import com.velnora.lewaimai.fastdistribution.utils.MyDateUtils;
import com.velnora.lewaimai.fastdistribution.utils.NewSign;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.StringRandom;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderPayRequest {

    /**
     * Signs an empty parameter list, so the map holds only the four common fields.
     */
    public static HashMap<String, String> PayTypeRequest(String mUrl) {
        String random = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String pass = SharedPreferencesUtil.getPass();
        ArrayList<String> list = new ArrayList<>();
        String sign = NewSign.getNewSignNoLogin(timestamp, random, username, pass, mUrl, list);

        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("nonce", random);
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        return map;
    }


    /**
     * Price and order number stay strings and are signed and sent unchanged. The fields id, price,
     * online_pay_type and order_no appear in the list and the map in the same order.
     */
    public static HashMap<String, String> PayRequest(String mUrl, String id,
                                                     String price, String online_pay_type, String order_no) {
        String random = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String pass = SharedPreferencesUtil.getPass();
        ArrayList<String> list = new ArrayList<>();
        list.add("id=" + id);
        list.add("price=" + price);
        list.add("online_pay_type=" + online_pay_type);
        list.add("order_no=" + order_no);
        String sign = NewSign.getNewSignNoLogin(timestamp, random, username, pass, mUrl, list);

        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("nonce", random);
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        map.put("id", id);
        map.put("price", price);
        map.put("online_pay_type", online_pay_type);
        map.put("order_no", order_no);
        return map;
    }

    /**
     * This overload adds pay_scene as a fifth signed and sent field. The four-argument form above
     * produces a map with no pay_scene key at all.
     */
    public static HashMap<String, String> PayRequest(String mUrl, String id,
                                                     String price, String online_pay_type, String order_no,String pay_scene
                                                     ) {
        String random = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String pass = SharedPreferencesUtil.getPass();
        ArrayList<String> list = new ArrayList<>();
        list.add("id=" + id);
        list.add("price=" + price);
        list.add("online_pay_type=" + online_pay_type);
        list.add("order_no=" + order_no);
        list.add("pay_scene=" + pay_scene);
        String sign = NewSign.getNewSignNoLogin(timestamp, random, username, pass, mUrl, list);

        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("nonce", random);
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        map.put("id", id);
        map.put("price", price);
        map.put("online_pay_type", online_pay_type);
        map.put("order_no", order_no);
        map.put("pay_scene", pay_scene);
        return map;
    }

    /**
     * Coordinates are passed as strings in from-then-to order (from_lat, from_lng, to_lat, to_lng)
     * and are signed exactly as written.
     */
    public static HashMap<String, String> DistanceRequest(String mUrl, String from_lat,
                                                          String from_lng, String to_lat, String to_lng) {

        String random = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String pass = SharedPreferencesUtil.getPass();
        ArrayList<String> list = new ArrayList<>();
        list.add("from_lat=" + from_lat);
        list.add("from_lng=" + from_lng);
        list.add("to_lat=" + to_lat);
        list.add("to_lng=" + to_lng);

        // The sign is computed before the map is filled, so any key later added to the map must
        // also be added to the list above to be covered.
        String sign = NewSign.getNewSignNoLogin(timestamp, random, username, pass, mUrl, list);
        HashMap<String, String> map = new HashMap<>();

        map.put("username", username);
        map.put("nonce", random);
        map.put("timestamp", timestamp);
        map.put("sign", sign);

        map.put("from_lat", from_lat);
        map.put("from_lng", from_lng);
        map.put("to_lat", to_lat);
        map.put("to_lng", to_lng);
        return map;
    }
}
