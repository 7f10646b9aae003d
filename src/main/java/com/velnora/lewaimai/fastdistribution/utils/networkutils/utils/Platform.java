/*
 * Posts work onto the main thread through one shared Handler bound to the main looper.
 */
package com.velnora.lewaimai.fastdistribution.utils.networkutils.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 把网络回调切回主线程执行。
 */
public class Platform {

    private static final Platform PLATFORM = new Platform();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Platform get() {
        return PLATFORM;
    }

    /**
     * 在主线程执行 runnable（总是 post 到主线程队列）。
     */
    public void execute(Runnable runnable) {
        // Posts even when called on the main thread, so the runnable runs later and never inline.
        handler.post(runnable);
    }
}
