/*
 * Builds signed parameter maps for calls made with the stored account. Every method follows the
 * same steps: put the request-specific fields into a list as "key=value" strings, draw a
 * five-character nonce and a timestamp, pass them with the stored user name, the stored password
 * and the URL to NewSign.getNewSignNoLogin, then return username, nonce, timestamp, sign and the
 * same fields as bare values. The sign is computed only from the list, while callers receive the
 * map. Any field added to one must therefore be added to the other with an identical key and
 * value.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.request;

import com.velnora.lewaimai.fastdistribution.utils.MyDateUtils;
import com.velnora.lewaimai.fastdistribution.utils.NewSign;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.StringRandom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NormalRequest {
    /**
     * 鉴权转发通用请求头
     *
     * @param url 接口链接
     * @return 转发头
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> NormalRequest(String url) {
        // No request-specific fields, so the result holds exactly the four common entries.
        List list = new ArrayList();

        // Each call draws a new nonce and timestamp, so two maps built for the same URL never
        // share them even when everything else matches.
        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        // The password is read here only to compute the sign, and it is never put into the
        // returned map.
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(), url, list);

        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("username", username);
        stringStringHashMap.put("nonce", nonce);
        stringStringHashMap.put("timestamp", timestamp);
        stringStringHashMap.put("sign", sign);
        return stringStringHashMap;
    }

    /**
     * 选择日期的请求
     *
     * @param date date
     * @param url  url
     * @return 转发头
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> NormalSelectDateRequest(String date, String url) {
        // The date string passes through unchanged in whatever format the caller supplies; the
        // list gets "select_date=" followed by it, and the map stores it bare under select_date.
        List params = new ArrayList();
        params.add("select_date=" + date);

        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(), url, params);

        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("username", username);
        stringStringHashMap.put("nonce", nonce);
        stringStringHashMap.put("timestamp", timestamp);
        stringStringHashMap.put("sign", sign);
        stringStringHashMap.put("select_date", date);
        return stringStringHashMap;
    }

    /**
     * 查询当前日期，页码
     *
     * @param date 选择的日期
     * @param url  url
     * @return 转发头
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> NormalSelectDatePageRequest(String date, String page, String url) {
        // Two signed fields are added, date first, then page; for page "3" the list ends with
        // "page=3" and the map stores page as "3".
        List params = new ArrayList();
        params.add("select_date=" + date);
        params.add("page=" + page);

        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(), url, params);

        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("username", username);
        stringStringHashMap.put("nonce", nonce);
        stringStringHashMap.put("timestamp", timestamp);
        stringStringHashMap.put("sign", sign);
        stringStringHashMap.put("select_date", date);
        stringStringHashMap.put("page", page);
        return stringStringHashMap;
    }

    /**
     * @param url url
     * @param dev developer_id
     * @return 转发头
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> NormalDevRequest(String url, String dev) {
        // The key in both the list and the map is developer_id, not the parameter name dev.
        List params = new ArrayList();
        params.add("developer_id=" + dev);

        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(), url, params);

        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("username", username);
        stringStringHashMap.put("nonce", nonce);
        stringStringHashMap.put("timestamp", timestamp);
        stringStringHashMap.put("sign", sign);
        stringStringHashMap.put("developer_id", dev);
        return stringStringHashMap;
    }

    /**
     * Signs and returns a single type field using the same steps as the other builders.
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> NormalTypeRequest(String type, String url) {
        List params = new ArrayList();
        params.add("type=" + type);

        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(), url, params);

        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("username", username);
        stringStringHashMap.put("nonce", nonce);
        stringStringHashMap.put("timestamp", timestamp);
        stringStringHashMap.put("sign", sign);
        stringStringHashMap.put("type", type);
        return stringStringHashMap;
    }

    //上传图片
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> UpImageRequest(String url, String content) {
        // The whole content string is embedded in the list entry and repeated as the image map
        // value, so a large content string is handled twice at full length.
        List params = new ArrayList();
        params.add("image=" + content);

        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(), url, params);

        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("username", username);
        stringStringHashMap.put("nonce", nonce);
        stringStringHashMap.put("timestamp", timestamp);
        stringStringHashMap.put("sign", sign);
        stringStringHashMap.put("image", content);
        return stringStringHashMap;
    }

    /**
     * 上传发单
     *
     * @param content content
     * @param url     url
     * @return 转发头
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> UpFadanRequest(String url, String content) {
        // The content argument is signed and returned under the key issue_bill.
        List params = new ArrayList();
        params.add("issue_bill=" + content);

        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(), url, params);

        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("username", username);
        stringStringHashMap.put("nonce", nonce);
        stringStringHashMap.put("timestamp", timestamp);
        stringStringHashMap.put("sign", sign);
        stringStringHashMap.put("issue_bill", content);
        return stringStringHashMap;
    }

    /**
     * 充值
     *
     * @param url             url
     * @param price           price
     * @param online_pay_type online_pay_type
     * @param pay_type        pay_type
     * @return 转发头
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> ChargeRequest(String url, String price, String online_pay_type, String pay_type) {
        // The list order is pay_type, price, online_pay_type, which differs from the argument
        // order (price, online_pay_type, pay_type), so callers must pass the strings in signature
        // order; for price "10" the list holds "price=10" and the map stores price as "10".
        List params = new ArrayList();
        params.add("pay_type=" + pay_type);
        params.add("price=" + price);
        params.add("online_pay_type=" + online_pay_type);

        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(), url, params);

        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("username", username);
        stringStringHashMap.put("nonce", nonce);
        stringStringHashMap.put("timestamp", timestamp);
        stringStringHashMap.put("sign", sign);
        stringStringHashMap.put("pay_type", pay_type);
        stringStringHashMap.put("price", price);
        stringStringHashMap.put("online_pay_type", online_pay_type);
        return stringStringHashMap;

    }

    /**
     * 查询充值是否成功
     *
     * @param url      url
     * @param order_no order_no
     * @return 转发头
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> QueryChargeRequest(String url, String order_no) {
        // order_no is the only extra field; each status check builds a fresh nonce and timestamp,
        // so repeated queries for one order produce different maps.
        List params = new ArrayList();
        params.add("order_no=" + order_no);

        String nonce = StringRandom.getRandomString(5);
        String timestamp = MyDateUtils.getTimestamp();
        String username = SharedPreferencesUtil.getUserName();
        String sign = NewSign.getNewSignNoLogin(timestamp, nonce, username, SharedPreferencesUtil.getPass(), url, params);

        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("username", username);
        stringStringHashMap.put("nonce", nonce);
        stringStringHashMap.put("timestamp", timestamp);
        stringStringHashMap.put("sign", sign);
        stringStringHashMap.put("order_no", order_no);
        return stringStringHashMap;
    }

}
