/*
 * Every accessor goes through sp() to BaseApplication's SharedPreferences, writing each value with
 * its own editor and apply(). apply() updates the in-memory values at once and saves to disk in
 * the background, so a read right after a write already sees the new value. Getters pass defaults
 * that apply only while a key has never been written. setIsGray also calls HttpHelper.changeUrl
 * after its write.
 */
package com.velnora.lewaimai.fastdistribution.utils;

import android.content.SharedPreferences;

import com.velnora.lewaimai.fastdistribution.base.BaseApplication;
import com.velnora.lewaimai.fastdistribution.manager.HttpHelper;

/**
 * 本地配置的读写，全部存放在 BaseApplication.getPreferences() 中。
 * Some keys are also read raw elsewhere: "username" (OkhttpUtils, OkhttpUtils2) and
 * "is_gray_upgrade" (OkhttpUtils adds the gray cookie when it is "1"), so they must not change.
 */
public class SharedPreferencesUtil {

    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";
    private static final String USER_LIST = "userlist";
    private static final String USER_IMG = "userimg";
    /** 灰度标记，"1" 为灰度；与 OkhttpUtils 直接读取的键相同 */
    private static final String IS_GRAY = "is_gray_upgrade";
    private static final String NOTICE_DATE = "NOTICEDATE";
    private static final String IS_NOTICE_DATE = "ISNOTICEDATE";
    private static final String FADAN = "fadan";
    private static final String IS_AGREE = "isAgree";
    private static final String IS_OPEN_VOICE = "ISOPENVOICE";
    private static final String IS_OPEN_NEW = "ISOPENNEW";
    private static final String IS_OPEN_NO = "ISOPENNO";
    private static final String IS_OPEN_CANCEL = "ISOPENCANCEL";
    private static final String IS_OPEN_TIMEOUT = "ISOPENTIMEOUT";
    private static final String IS_OPEN_COURIER = "ISOPENCOURIER";
    private static final String SET_VOICE = "SETVOICE";

    /**
     * Looked up on each call rather than held in a field.
     */
    private static SharedPreferences sp() {
        return BaseApplication.getPreferences();
    }

    private static void putString(String key, String value) {
        // Two settings written in a row are two separate apply() calls, not one atomic edit.
        sp().edit().putString(key, value).apply();
    }

    private static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** 当前登录的用户名，未登录时为 "" */
    public static String getUserName() {
        return sp().getString(USERNAME, "");
    }

    /** null 会删除该项 */
    public static void saveUserName(String username) {
        putString(USERNAME, username);
    }

    /** 当前用户的密码（只用于签名，不上传），未保存时为 "" */
    public static String getPass() {
        return sp().getString(PASSWORD, "");
    }

    /** null 会删除该项 */
    public static void savePass(String pass) {
        putString(PASSWORD, pass);
    }

    /** 已保存账号列表：AccountPassBean 的 JSON 数组，未保存时为 "" */
    public static String getUserList() {
        // Callers get "" rather than an empty JSON array when nothing is saved, so they must
        // handle "" before parsing.
        return sp().getString(USER_LIST, "");
    }

    public static void setUserList(String json) {
        putString(USER_LIST, json);
    }

    /** 店铺头像（完整 URL 或相对路径），从不为 null，默认 "" */
    public static String getUserImg() {
        String img = sp().getString(USER_IMG, "");
        // The null check keeps the result non-null whatever getString returns.
        return img == null ? "" : img;
    }

    public static void setUserImg(String img) {
        putString(USER_IMG, img);
    }

    /** 是否灰度用户，"1" 为是，默认 "0" */
    public static String getIsGray() {
        // Returns "0" until setIsGray first runs.
        String gray = sp().getString(IS_GRAY, "0");
        return gray == null ? "0" : gray;
    }

    public static void setIsGray(String isGray) {
        // apply() has already updated the in-memory flag when changeUrl runs on the next line.
        putString(IS_GRAY, isGray);
        // 接口地址随灰度标记切换
        HttpHelper.changeUrl();
    }

    /** 公告日期，退出登录时清空 */
    public static void setNOTICEDATE(String date) {
        putString(NOTICE_DATE, date);
    }

    /** 是否处于登录页（登录页 onResume 置 true，onDestroy 置 false） */
    public static void setISNOTICEDATE(boolean isNoticeDate) {
        putBoolean(IS_NOTICE_DATE, isNoticeDate);
    }

    /** 发单模式："0" 手动，"1" 自动，默认 "0" */
    public static String getFadan() {
        // Same defaulting as getIsGray: "0" until saveFaDan first runs.
        String fadan = sp().getString(FADAN, "0");
        return fadan == null ? "0" : fadan;
    }

    public static void saveFaDan(String fadan) {
        putString(FADAN, fadan);
    }

    /** 记录用户已同意用户协议与隐私政策 */
    public static void isAgree(boolean agree) {
        putBoolean(IS_AGREE, agree);
    }

    /** 语音提醒总开关，默认开 */
    public static boolean getISOPENVOICE() {
        // A fresh install returns true here, and the same holds for the other reminder switches
        // below.
        return sp().getBoolean(IS_OPEN_VOICE, true);
    }

    public static void setISOPENVOICE(boolean open) {
        putBoolean(IS_OPEN_VOICE, open);
    }

    /** 新订单提醒，默认开 */
    public static boolean getISOPENNEW() {
        return sp().getBoolean(IS_OPEN_NEW, true);
    }

    public static void setISOPENNEW(boolean open) {
        putBoolean(IS_OPEN_NEW, open);
    }

    /** 无骑手接单提醒，默认开 */
    public static boolean getISOPENNO() {
        return sp().getBoolean(IS_OPEN_NO, true);
    }

    public static void setISOPENNO(boolean open) {
        putBoolean(IS_OPEN_NO, open);
    }

    /** 订单取消提醒，默认开 */
    public static boolean getISOPENCANCEL() {
        return sp().getBoolean(IS_OPEN_CANCEL, true);
    }

    public static void setISOPENCANCEL(boolean open) {
        putBoolean(IS_OPEN_CANCEL, open);
    }

    /** 订单超时提醒，默认开 */
    public static boolean getISOPENTIMEOUT() {
        return sp().getBoolean(IS_OPEN_TIMEOUT, true);
    }

    public static void setISOPENTIMEOUT(boolean open) {
        putBoolean(IS_OPEN_TIMEOUT, open);
    }

    /** 骑手接单提醒，默认开 */
    public static boolean getISOPENCOURIER() {
        return sp().getBoolean(IS_OPEN_COURIER, true);
    }

    public static void setISOPENCOURIER(boolean open) {
        putBoolean(IS_OPEN_COURIER, open);
    }

    /** 提示音音量 0..1，默认 1（设置页的滑块为 音量*10） */
    public static float getSETVOICE() {
        // A stored 0.7f corresponds to slider position 7.
        return sp().getFloat(SET_VOICE, 1f);
    }

    public static void setSETVOICE(float voice) {
        // Written as a float because getFloat throws ClassCastException when the key holds another
        // type; the same holds for each key's string or boolean type.
        sp().edit().putFloat(SET_VOICE, voice).apply();
    }
}
