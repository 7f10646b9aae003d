/*
 * Routes one message to the android.util.Log method for its level, turning a null msg into "null".
 */
package com.velnora.lewaimai.fastdistribution.utils;

import android.util.Log;

/**
 * 日志输出。
 */
public class MyLogUtils {

    /**
     * 按级别输出日志：level 取 android.util.Log 的常量（VERBOSE..ERROR/ASSERT），
     * 其它值（如 0、1）按 DEBUG 输出。
     */
    public static void printf(int level, String tag, String msg) {
        String text = String.valueOf(msg);
        switch (level) {
            case Log.VERBOSE:
                Log.v(tag, text);
                break;
            case Log.INFO:
                Log.i(tag, text);
                break;
            case Log.WARN:
                Log.w(tag, text);
                break;
            case Log.ERROR:
            // ASSERT shares the error-level call.
            case Log.ASSERT:
                Log.e(tag, text);
                break;
            // Log.DEBUG has no case of its own and lands here along with unknown levels.
            default:
                Log.d(tag, text);
                break;
        }
    }
}
