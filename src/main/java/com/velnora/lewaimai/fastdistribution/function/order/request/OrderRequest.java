/*
 * Builds signed parameter maps for order list, search, fee and dispatch calls. Every builder
 * follows one recipe: collect the business fields as "key=value" strings, draw a 5-character nonce
 * and a timestamp, sign them with the stored username, password and full URL, and return a HashMap
 * holding username, nonce, timestamp, sign and the same business fields. The signed list and the
 * returned map are kept in step key for key, so any field added or renamed has to change in both
 * places for the signature to cover what is sent.
 */
package com.velnora.lewaimai.fastdistribution.function.order.request;

import com.velnora.lewaimai.fastdistribution.utils.MyDateUtils;
import com.velnora.lewaimai.fastdistribution.utils.NewSign;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.StringRandom;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderRequest {

    /**
     * Plain page request: besides the auth fields, only page is signed and sent.
     */
    public static HashMap<String,String> OrderRequest(String api,String page){
        ArrayList paramsData = new ArrayList();
        paramsData.add("page="+page);
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        // Each call draws a new nonce and timestamp, so a map is built per request, and its sign
        // covers this exact URL and these entries.
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(),api,paramsData);
        HashMap<String,String> params=new HashMap<>();
        params.put("username",username);
        params.put("nonce",nonce);
        params.put("timestamp",timestamp);
        params.put("sign",sign);
        params.put("page",page);
        return params;
    }

    /**
     * is_new goes out under the key isHistory in both the signed list and the map; with page "1"
     * and is_new "0", the signed entries are page=1 and isHistory=0.
     */
    public static HashMap<String,String> OrderRequest(String api,String page,String is_new){
        ArrayList paramsData = new ArrayList();
        paramsData.add("page="+page);
        paramsData.add("isHistory="+is_new);
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(),api,paramsData);
        HashMap<String,String> params=new HashMap<>();
        params.put("username",username);
        params.put("nonce",nonce);
        params.put("timestamp",timestamp);
        params.put("sign",sign);
        params.put("page",page);
        params.put("isHistory",is_new);
        return params;
    }

    /**
     * Signs order_id and add_fee in that order and sends both unchanged as strings; no number
     * format is checked here.
     */
    public static HashMap<String,String> AddFeeRequest(String api,String order_id,String add_fee){
        ArrayList paramsData = new ArrayList();
        paramsData.add("order_id="+order_id);
        paramsData.add("add_fee="+add_fee);
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(),api,paramsData);
        HashMap<String,String> params=new HashMap<>();
        params.put("username",username);
        params.put("nonce",nonce);
        params.put("timestamp",timestamp);
        params.put("sign",sign);
        params.put("order_id",order_id);
        params.put("add_fee",add_fee);
        return params;
    }

    /**
     * The signing order is page, status, isHistory; the map carries the same three keys, with
     * is_new under isHistory.
     */
    public static HashMap<String,String> OtherOrderRequest(String api,String page,String status,String is_new){
        ArrayList paramsData = new ArrayList();
        paramsData.add("page="+page);
        paramsData.add("status="+status);
        paramsData.add("isHistory="+is_new);
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(),api,paramsData);
        HashMap<String,String> params=new HashMap<>();
        params.put("username",username);
        params.put("nonce",nonce);
        params.put("timestamp",timestamp);
        params.put("sign",sign);
        params.put("page",page);
        params.put("status",status);
        params.put("isHistory",is_new);
        return params;
    }

    /**
     * param, type and page are signed in that order and sent under the same names; nothing is
     * added beyond the auth fields.
     */
    public static HashMap<String,String> SearchRequest(String api,String param,String type,String page){
        ArrayList paramsData = new ArrayList();
        paramsData.add("param="+param);
        paramsData.add("type="+type);
        paramsData.add("page="+page);
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(),api,paramsData);
        HashMap<String,String> params=new HashMap<>();
        params.put("username",username);
        params.put("nonce",nonce);
        params.put("timestamp",timestamp);
        params.put("sign",sign);
        params.put("param",param);
        params.put("type",type);
        params.put("page",page);
        return params;
    }
    /**
     * Creates a dispatch order from 25 business fields. Each field is signed and sent under its
     * own key, in argument order.
     */
    public static HashMap<String,String> SendOrderRequest(String api,String delivery_date,String delivertime,
                                                          String nickname,String phone,String address,String receiver_lat,String receiver_lng,
                                                          String shop_nickname,String shop_phone, String shop_address, String shop_receiver_lat,String shop_receiver_lng,
                                                          String memo,String weight,String order_item,String from_type,String total_price,
                                                          String restaurant_number, String tip_fee, String is_reserved, String pre_pickup_time,String district_fee,String range,String phone_ext,String zhixian_distinct){
        ArrayList paramsData = new ArrayList();
        // Receiver fields come first, then shop fields, then order and fee fields; this is also
        // the order in which they are signed.
        paramsData.add("delivery_date="+delivery_date);
        paramsData.add("delivertime="+delivertime);
        paramsData.add("nickname="+nickname);
        paramsData.add("phone="+phone);
        paramsData.add("address="+address);
        paramsData.add("receiver_lat="+receiver_lat);
        paramsData.add("receiver_lng="+receiver_lng);
        paramsData.add("shop_nickname="+shop_nickname);
        paramsData.add("shop_phone="+shop_phone);
        paramsData.add("shop_address="+shop_address);
        paramsData.add("shop_receiver_lat="+shop_receiver_lat);
        paramsData.add("shop_receiver_lng="+shop_receiver_lng);
        paramsData.add("memo="+memo);
        paramsData.add("weight="+weight);
        paramsData.add("order_item="+order_item);
        paramsData.add("from_type="+from_type);
        paramsData.add("total_price="+total_price);
        paramsData.add("restaurant_number="+restaurant_number);
        paramsData.add("tip_fee="+tip_fee);
        paramsData.add("is_reserved="+is_reserved);
        paramsData.add("pre_pickup_time="+pre_pickup_time);
        paramsData.add("district_fee="+district_fee);
        paramsData.add("range="+range);
        paramsData.add("phone_ext="+phone_ext);
        // The zhixian_distinct argument is signed and sent under the key zhixian_district; this
        // line and the matching put must keep that same key.
        paramsData.add("zhixian_district="+zhixian_distinct);
        // Signing happens only after all 25 entries are added, so every one of them is covered by
        // sign.
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(),api,paramsData);
        // The map gets the four auth fields plus the same 25 keys, 29 entries in all. A null
        // argument is still put as a null value, while its signed entry reads, for example,
        // memo=null.
        HashMap<String,String> params=new HashMap<>();
        params.put("username",username);
        params.put("nonce",nonce);
        params.put("timestamp",timestamp);
        params.put("sign",sign);
        params.put("delivery_date",delivery_date);
        params.put("delivertime",delivertime);
        params.put("nickname",nickname);
        params.put("phone",phone);
        params.put("address",address);
        params.put("receiver_lat",receiver_lat);
        params.put("receiver_lng",receiver_lng);
        params.put("shop_nickname",shop_nickname);
        params.put("shop_phone",shop_phone);
        params.put("shop_address",shop_address);
        params.put("shop_receiver_lat",shop_receiver_lat);
        params.put("shop_receiver_lng",shop_receiver_lng);
        params.put("memo",memo);
        params.put("weight",weight);
        params.put("order_item",order_item);
        params.put("from_type",from_type);
        params.put("total_price",total_price);
        params.put("restaurant_number",restaurant_number);
        params.put("tip_fee",tip_fee);
        params.put("is_reserved",is_reserved);
        params.put("pre_pickup_time",pre_pickup_time);
        params.put("district_fee",district_fee);
        params.put("range",range);
        params.put("phone_ext",phone_ext);
        params.put("zhixian_district",zhixian_distinct);
        return params;
    }
}
