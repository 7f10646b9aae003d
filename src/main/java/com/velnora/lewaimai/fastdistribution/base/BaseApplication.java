/*
 * Keeps the running Application in a static field and opens the private "config" preferences
 * through it. On start it sets up Getui push with its service classes and registers with Meizu
 * push. Aliyun push, Xiaomi push and the X5 web core have setup methods of their own that onCreate
 * does not call, so other code has to call them on the application instance. Their registration
 * results are only logged.
 */
package com.velnora.lewaimai.fastdistribution.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.igexin.sdk.PushManager;
import com.tencent.smtt.sdk.QbSdk;
import com.velnora.lewaimai.fastdistribution.service.GtIntentService;
import com.velnora.lewaimai.fastdistribution.service.GtPushService;
import com.velnora.lewaimai.fastdistribution.utils.MyLogUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * 应用入口：保存全局的 Application 和配置，并初始化推送与 X5 内核
 */
public class BaseApplication extends Application {
    private static final String XIAOMI_ID = "YOUR_XIAOMI_APPID";
    private static final String XIAOMI_KEY = "YOUR_XIAOMI_APPKEY";
    private static final String MEIZU_ID = "YOUR_MEIZU_APPID";
    private static final String MEIZU_KEY = "YOUR_MEIZU_APPKEY";
    /**
     * Set first thing in onCreate; before that getApplication returns null and getPreferences
     * throws NullPointerException.
     */
    private static BaseApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // 个推：推送服务 GtPushService，透传消息交给 GtIntentService
        PushManager.getInstance().initialize(this, GtPushService.class);
        PushManager.getInstance().registerPushIntentService(this, GtIntentService.class);
        // The fully qualified name keeps the Meizu PushManager apart from the Getui PushManager
        // imported above.
        com.meizu.cloud.pushsdk.PushManager.register(this, MEIZU_ID, MEIZU_KEY);
    }

    public static Application getApplication() {
        return application;
    }

    public static SharedPreferences getPreferences() {
        // Each call looks up the same private "config" file; the framework caches one instance per
        // name.
        return application.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * 初始化阿里云推送通道
     */
    public void initCloudChannel(Context applicationContext) {
        PushServiceFactory.init(applicationContext);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // The result comes back through this callback; both outcomes are only logged, and nothing
        // retries after a failure.
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                MyLogUtils.printf(1, "NotificationPush", "alipush init success: " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                MyLogUtils.printf(1, "NotificationPush", "alipush init failed: " + errorCode + " " + errorMessage);
            }
        });
    }

    /**
     * 注册小米推送
     */
    public void initXiaomi() {
        MiPushClient.registerPush(this, XIAOMI_ID, XIAOMI_KEY);
    }

    /**
     * 预加载已安装的 X5 内核（不下载），没有时 X5 WebView 用系统内核
     */
    public void initTbs() {
        QbSdk.preInit(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // Logs which core the X5 WebView ended up with.
                MyLogUtils.printf(1, "initTbs", "x5 core: " + isX5);
            }
        });
    }
}
