/*
 * Both checks read Build constants only; isFlyme also matches a device whose display string
 * contains "flyme" in any case, whatever its manufacturer.
 */
package com.velnora.lewaimai.fastdistribution.utils;

import android.os.Build;

/**
 * 手机系统（ROM）判断，用于选择推送通道。
 */
public class RomUtil {

    /**
     * 是否小米（含红米）手机。
     */
    public static boolean isXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 是否魅族 Flyme 系统。
     */
    public static boolean isFlyme() {
        String display = Build.DISPLAY;
        return (display != null && display.toLowerCase().contains("flyme"))
                || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
