/*
 * One static timestamp serves every caller, so a click on any button within 500 ms of the last
 * accepted click anywhere is rejected.
 */
package com.velnora.lewaimai.fastdistribution.utils;

import android.os.SystemClock;

/**
 * 防止按钮重复点击。
 */
public class ButtonUtil {

    private static final long INTERVAL = 500;
    /**
     * Starting at -INTERVAL lets the first call pass even near boot: 100 - (-500) = 600.
     */
    private static long lastClickTime = -INTERVAL;

    /**
     * 距上次点击不足 500 毫秒时返回 true（应忽略本次点击）；否则记下本次点击并返回 false。
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
