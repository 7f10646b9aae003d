/*
 * Both methods copy the caller's "k=v" items, add fixed fields, sort the items as whole strings,
 * join them with "&", append a key part, and return MD5.MD5 of the result as 32 hex characters.
 */
package com.velnora.lewaimai.fastdistribution.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 接口签名。服务端用同样的算法校验，改动需与服务端一致。密码只参与签名，不随请求发送。
 */
public class NewSign {

    /**
     * 登录用户请求的签名。
     * params（"k=v"）加上 username、nonce、timestamp 后按字典序排序，用 "&amp;" 连接，
     * 再接上 "&amp;path=" + url 的路径（如 "/login/login"，与主机无关）和 "&amp;key=" + MD5(password)，
     * 整体取 MD5。password 为 null 时按 "" 计算。
     */
    public static String getNewSignNoLogin(String timestamp, String nonce, String username, String password,
                                           String url, List<String> params) {
        // A copy, so adding fields and sorting never touch the caller's list.
        List<String> all = new ArrayList<>();
        if (params != null) {
            all.addAll(params);
        }
        all.add("username=" + username);
        all.add("nonce=" + nonce);
        all.add("timestamp=" + timestamp);
        // Whole strings sort by character code, so "=" (61) against a letter decides shared
        // prefixes: "a=1" sorts before "ab=2".
        Collections.sort(all);
        String text = TextUtils.join("&", all) + "&path=" + Uri.parse(url).getPath() + "&key=" + MD5.MD5(password == null ? "" : password);
        return MD5.MD5(text);
    }

    /**
     * 按应用（appid + secret）签名，不需要登录。
     * params（"k=v"）加上 lwm_appid、nonce、timestamp 后按字典序排序，用 "&amp;" 连接，
     * 再接上 "&amp;key=" + secret，整体取 MD5。
     */
    public static String getNewSignNoLogin2(String appid, String timestamp, String nonce, String secret,
                                            ArrayList<String> params) {
        List<String> all = new ArrayList<>();
        if (params != null) {
            all.addAll(params);
        }
        all.add("lwm_appid=" + appid);
        all.add("nonce=" + nonce);
        all.add("timestamp=" + timestamp);
        Collections.sort(all);
        String text = TextUtils.join("&", all) + "&key=" + secret;
        return MD5.MD5(text);
    }
}
