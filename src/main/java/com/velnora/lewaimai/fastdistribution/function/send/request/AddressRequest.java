/*
 * Builds the form-parameter maps for address operations: delete, search, mark or unmark as
 * collected, edit, add, and recognize from free text. All but the recognize builder follow one
 * pattern. Each reads the stored username and password and draws a five-character nonce and a
 * timestamp. It then signs the endpoint URL together with its business parameters, written as
 * key=value strings. The returned map holds username, nonce, timestamp, sign and the same
 * parameters, while the password feeds only the signature and never enters the map.
 */
package com.velnora.lewaimai.fastdistribution.function.send.request;

import com.velnora.lewaimai.fastdistribution.utils.MyDateUtils;
import com.velnora.lewaimai.fastdistribution.utils.NewSign;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.StringRandom;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressRequest {

    /**
     * Signs and returns only the id of the address to remove. A null id is signed as the text
     * id=null while the map holds a real null, so the signed and sent values no longer agree.
     */
    public static HashMap<String, String> DeleteAddressRequest(String mUrl, String id) {
        // A new nonce and timestamp are drawn on every call, so two calls with identical arguments
        // yield different signs.
        String random = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String pass = SharedPreferencesUtil.getPass();
        ArrayList<String> list = new ArrayList<>();
        list.add("id=" + id);
        // The list must carry exactly the business parameters that go into the map below. A key
        // added to one but not the other makes the sign cover different values from those sent.
        String sign = NewSign.getNewSignNoLogin(timestamp, random, username, pass, mUrl, list);

        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("nonce", random);
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        map.put("id", id);
        return map;
    }

    /**
     * Same scheme as deletion, with the single search term signed and sent under the key param.
     */
    public static HashMap<String, String> SearchAddressRequest(String mUrl, String param) {
        String random = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String pass = SharedPreferencesUtil.getPass();
        ArrayList<String> list = new ArrayList<>();
        list.add("param=" + param);
        String sign = NewSign.getNewSignNoLogin(timestamp, random, username, pass, mUrl, list);

        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("nonce", random);
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        map.put("param", param);
        return map;
    }

    /**
     * Signs and sends both id and is_collect; the flag is passed through unchanged, with no check
     * on its value.
     */
    public static HashMap<String, String> CollectAddressRequest(String mUrl, String id, String is_collect) {
        String random = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String pass = SharedPreferencesUtil.getPass();
        ArrayList<String> list = new ArrayList<>();
        list.add("id=" + id);
        list.add("is_collect=" + is_collect);
        String sign = NewSign.getNewSignNoLogin(timestamp, random, username, pass, mUrl, list);

        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("nonce", random);
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        map.put("id", id);
        map.put("is_collect", is_collect);
        return map;
    }

    /**
     * Editing differs from adding only by the leading id. Both sign the ten address fields in the
     * same order, name through sex, and put them under identical keys. Latitude and longitude stay
     * strings and are signed and sent exactly as the caller formatted them, with no parsing or
     * rounding.
     */
    public static HashMap<String, String> EditAddressRequest(String mUrl, String id, String name, String phone, String address,
                                                             String lat, String lng, String address_name,
                                                             String province, String city, String district, String sex) {
        String random = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String pass = SharedPreferencesUtil.getPass();
        ArrayList<String> list = new ArrayList<>();
        list.add("id=" + id);
        list.add("name=" + name);
        list.add("phone=" + phone);
        list.add("address=" + address);
        list.add("lat=" + lat);
        list.add("lng=" + lng);
        list.add("address_name=" + address_name);
        list.add("province=" + province);
        list.add("city=" + city);
        list.add("district=" + district);
        list.add("sex=" + sex);
        String sign = NewSign.getNewSignNoLogin(timestamp, random, username, pass, mUrl, list);

        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("nonce", random);
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        map.put("id", id);
        map.put("name", name);
        map.put("phone", phone);
        map.put("address", address);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("address_name", address_name);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("sex", sex);
        return map;
    }

    /**
     * Same fields, order and keys as editing, minus id.
     */
    public static HashMap<String, String> AddAddressRequest(String mUrl, String name, String phone, String address,
                                                            String lat, String lng, String address_name,
                                                            String province, String city, String district, String sex) {
        String random = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String pass = SharedPreferencesUtil.getPass();
        ArrayList<String> list = new ArrayList<>();
        list.add("name=" + name);
        list.add("phone=" + phone);
        list.add("address=" + address);
        list.add("lat=" + lat);
        list.add("lng=" + lng);
        list.add("address_name=" + address_name);
        list.add("province=" + province);
        list.add("city=" + city);
        list.add("district=" + district);
        list.add("sex=" + sex);
        String sign = NewSign.getNewSignNoLogin(timestamp, random, username, pass, mUrl, list);

        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("nonce", random);
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        map.put("name", name);
        map.put("phone", phone);
        map.put("address", address);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("address_name", address_name);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("sex", sex);
        return map;
    }

    /**
     * Unlike the other builders, this one computes no signature and reads no stored credentials.
     * It returns just the raw address text and a fixed app id under lwm_appid.
     */
    public static HashMap<String, String> RecoginzeAddressRequest(String address_str) {
        HashMap<String, String> map = new HashMap<>();
        map.put("address_str", address_str);
        map.put("lwm_appid", "YOUR_LWM_APPID");
        return map;
    }
}
