/*
 * Wraps one shared OkHttpClient to send form POST requests and passes the parsed JSON results to a
 * BaseCallBack through Platform.execute. getInstance builds the single instance lazily. Each
 * request rebuilds mOkHttpClient with the caller's timeout and keeps the old dispatcher, so
 * cancelTag still sees queued and running calls. Each response is routed by its errcode field to
 * the success, credential-error, failure, JSON-error or network-error callback. When a tag is
 * given, network and JSON errors also record the URL and stored username in a CrashReport.
 */
package com.velnora.lewaimai.fastdistribution.utils.networkutils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.tencent.bugly.crashreport.CrashReport;
import com.velnora.lewaimai.fastdistribution.base.BaseApplication;
import com.velnora.lewaimai.fastdistribution.base.BaseCallBack;
import com.velnora.lewaimai.fastdistribution.utils.MyLogUtils;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.utils.networkutils.utils.HttpsUtils;
import com.velnora.lewaimai.fastdistribution.utils.networkutils.utils.Platform;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

public class OkhttpUtils2 {
    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * built instance.
     */
    private static volatile OkhttpUtils2 mInstance;
    /**
     * getTimeOutClient, getnormalClient and getIp each replace this client, and every replacement
     * reuses the dispatcher of the client before it.
     */
    private OkHttpClient mOkHttpClient;
    private Platform mPlatform;
    private boolean isShowErrMsg = true;

    public void setShowErrMsg(boolean isShowErrMsg) {
        this.isShowErrMsg = isShowErrMsg;
    }

    /**
     * A null argument falls back to a default OkHttpClient, and every client built later inherits
     * its dispatcher.
     */
    public OkhttpUtils2(OkHttpClient okHttpClient) {

        if (okHttpClient == null) {
            mOkHttpClient = new OkHttpClient();
        } else {
            mOkHttpClient = okHttpClient;
        }
        mPlatform = Platform.get();
    }


    public static OkhttpUtils2 getInstance() {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two threads from both constructing one.
        if (mInstance == null) {
            synchronized (OkhttpUtils2.class) {
                if (mInstance == null) {
                    mInstance = new OkhttpUtils2(null);
                }
            }
        }
        return mInstance;
    }

    /**
     * 设置超时时间
     *
     * @param senconds
     * @return
     */
    public OkHttpClient getTimeOutClient(int senconds) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor from logging anything.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        //使用 HttpsUtils 提供的 SSL 配置
        HttpsUtils.SSLParams sslParams1 = HttpsUtils.getSslSocketFactory(null, null, null);
        // Builds a new client on each call that allows only HTTP/1.1, keeping the existing
        // dispatcher so calls made through earlier clients can still be found by cancelTag.
        mOkHttpClient = new OkHttpClient.Builder()
                .dispatcher(mOkHttpClient.dispatcher())
                .connectTimeout(senconds, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(senconds, TimeUnit.SECONDS)//设置读取超时时间
                .addInterceptor(interceptor)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .sslSocketFactory(sslParams1.sSLSocketFactory, sslParams1.trustManager)
                .build();
        return mOkHttpClient;
    }

    public OkHttpClient getnormalClient() {

        //使用 HttpsUtils 提供的 SSL 配置
        HttpsUtils.SSLParams sslParams1 = HttpsUtils.getSslSocketFactory(null, null, null);
        // Works like getTimeOutClient but keeps OkHttp's default timeouts and adds no logging
        // interceptor.
        mOkHttpClient = new OkHttpClient.Builder()
                .dispatcher(mOkHttpClient.dispatcher())
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .sslSocketFactory(sslParams1.sSLSocketFactory, sslParams1.trustManager)
                .build();
        return mOkHttpClient;
    }

    /**
     * 获取新的Call
     *
     * @param senconds
     * @param requestParam
     * @param RequestUrl
     * @return
     */

    public Call getTimeRequestCall(int senconds, HashMap<String, String> requestParam,
                                   String RequestUrl, Object tag) {
        Request request;
        String jsonpar = "";
        // With parameters the request is a form POST that carries the custom User-Agent and the
        // tag. Without them it is a plain GET with no tag, so cancelTag cannot match it.
        if (requestParam != null) {
            jsonpar += "" + "{";

            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : requestParam.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // A null key or value is sent as an empty string.
                if (key == null) {
                    key = "";
                }
                if (value == null) {
                    value = "";
                }
                builder.add(key.toString(), value.toString());
                // jsonpar is built only for logging, so a map holding a=1 and b=2 logs as
                // {"a":"1","b":"2"}.
                jsonpar += "\"" + key.toString() + "\":\"" + value.toString() + "\"" + ",";
            }
            // This drops the trailing comma. With an empty map it removes the opening brace
            // instead, so only } is logged.
            if (!TextUtils.isEmpty(jsonpar)) {
                jsonpar = jsonpar.substring(0, jsonpar.length() - 1);
            }

            jsonpar += "}";

            FormBody formBody = builder.build();
            request = new Request.Builder()
                    .url(RequestUrl)
                    .post(formBody)
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", getUserAgent())
                    .tag(tag)
                    .build();
        } else {
            request = new Request.Builder()
                    .url(RequestUrl)
                    .build();
        }
        MyLogUtils.printf(1, "SendRequestToServicer", jsonpar);
        MyLogUtils.printf(1, "SendRequestToServicer", RequestUrl);
        // Rebuilds mOkHttpClient with the given timeout in seconds before creating the call.
        return getTimeOutClient(senconds).newCall(request);
    }

    /**
     * 生成请求使用的 User-Agent
     */
    public String getUserAgent() {
        String userAgent = "";
        // WebSettings.getDefaultUserAgent needs API 17. Older devices, or a failed call, fall back
        // to the JVM http.agent property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(BaseApplication.getApplication());
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }

        String pkgName= BaseApplication.getApplication().getPackageName();
        String[] pkgNmae=pkgName.split("\\.");
        // The prefix joins the last two parts of the package name, so com.example.app gives
        // Android/exampleapp/1.2.7 followed by the escaped agent.
        String userAgent2="Android/"+pkgNmae[pkgNmae.length-2]+pkgNmae[pkgNmae.length-1]+"/1.2.7 ";
        return userAgent2+sb.toString();
    }


    /**
     * 异步发送请求，并在主线程回调结果
     */
    public void excuteOnUiThread(int aumakData, HashMap<String, String> resultOK,
                                 final String url, final BaseCallBack callBack, final int mark, final Object tag) {
        // This changes the caller's map, adding isOem and admin_id to every request sent through
        // this method.
        resultOK.put("isOem", "1");
        resultOK.put("admin_id", "1");
        final Call call = getTimeRequestCall(aumakData, resultOK, url, tag);
        if (call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    OnRequestError(call, mark, e, callBack, tag);
                }

                // Holds the body text read below so that it can be passed to OnRequestJsonError if
                // parsing fails.
                String currentContent = "";

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // A cancelled call takes the network-error path, including the toast.
                        if (call.isCanceled()) {
                            OnRequestError(call, mark, new Exception("call cancel"), callBack, tag);
                            return;
                        }
                        if (!response.isSuccessful()) {
                            OnRequestError(call, mark, new Exception("request failed , reponse's code is : " + response.code()), callBack, tag);
                            return;
                        }
                        //以下代码可以把网络返回的内容打印出来
                        String content = response.body().string();
                        currentContent = content;
                        MyLogUtils.printf(1, "SendRequestToServicer", url + "\n" + currentContent);
                        JSONObject result = null;
                        try {
                            JSONObject jsonObject = new JSONObject(currentContent);
                            // A missing or non-integer errcode throws and ends in
                            // OnRequestJsonError.
                            int code = jsonObject.getInt("errcode");
                            if (code == 0) {
                                result = jsonObject;
                                OnRequestSuccess(result, mark, callBack);
                            } else {
                                // For errcode 10003 or 20001 the toast shows errmsg, or a fixed
                                // wrong-username-or-password message when errmsg is empty. The
                                // call then goes to requestPassWordError.
                                if (code == 10003 || code == 20001) {
                                    if (TextUtils.isEmpty(jsonObject.getString("errmsg"))) {
                                        UIUtils.showToast("用户名或密码错误！");
                                    } else {
                                        UIUtils.showToast(jsonObject.getString("errmsg"));
                                    }
                                    OnRequestPassWordError(mark, callBack);
                                } else {
                                    if (!TextUtils.isEmpty(jsonObject.getString("errmsg")) && isShowErrMsg) {
                                    }
                                    // Any other non-zero errcode passes the whole JSON object to
                                    // requestFailed.
                                    OnRequestFailed(call, jsonObject, mark, callBack, tag);
                                }
                            }
                        } catch (Exception e) {
                            OnRequestJsonError(call, currentContent, e, mark, callBack, tag);
                        }
                    } catch (Exception e) {
                        OnRequestError(call, mark, e, callBack, tag);
                    } finally {
                        // Closing the body releases the connection whichever branch returned or
                        // threw.
                        if (response.body() != null) {
                            response.body().close();
                        }
                    }
                }

            });
        }
    }

    public void excuteOnThread(int aumakData, HashMap<String, String> resultOK,
                               String url, Object tag) {
        // Only isOem is added here. The response body is logged and no callback is called.
        resultOK.put("isOem", "1");

        Call call = getTimeRequestCall(aumakData, resultOK, url, tag);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    //以下代码可以把网络返回的内容打印出来
                    String content = response.body().string();
                    MyLogUtils.printf(1, "SendRequestToServicer", content);
                } catch (Exception e) {
                    // 仅用于打印，忽略异常
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void OnRequestError(final Call call, final int mark, final Exception e, final BaseCallBack callBack, Object tag) {

        // The toast shows for every network error and cancellation, even when there is no
        // callback.
        UIUtils.showToast("连接服务器失败，请检查您的网络");

        if (callBack != null) {
            // Each callback runs through Platform.execute, and onRequestComplete always runs
            // before the specific callback.
            mPlatform.execute(new Runnable() {
                @Override
                public void run() {
                    callBack.onRequestComplete();
                    callBack.onRequestError(call, mark, e);
                }
            });
        }
        if (tag != null) {

            try {
                // tag is cast to Context for CrashReport. A tag of another type throws
                // ClassCastException, which the catch below handles, and then no report is posted.
                CrashReport.putUserData((Context) tag, "location", "网络请求错误SUCESS");
                CrashReport.putUserData((Context) tag, "url", "" + call.request().url());
                CrashReport.putUserData((Context) tag, "username", BaseApplication.getPreferences().getString("username", ""));
                CrashReport.postCatchedException(e);
            } catch (Exception e1) {
                System.out.println("测试：：" + e1.toString());
            }
        } else {
            System.out.println("测试：：111");
        }
    }

    private void OnRequestPassWordError(final int mark, final BaseCallBack callBack) {
        if (callBack != null) {
            mPlatform.execute(new Runnable() {
                @Override
                public void run() {
                    callBack.onRequestComplete();
                    callBack.requestPassWordError(mark);
                }
            });
        }
    }

    private void OnRequestSuccess(final JSONObject object, final int mark, final BaseCallBack callBack) {
        if (callBack != null) {
            mPlatform.execute(new Runnable() {
                @Override
                public void run() {
                    callBack.onRequestComplete();
                    callBack.requestSuccess(object, mark);
                }
            });
        }
    }

    private void OnRequestFailed(final Call call, final JSONObject object, final int mark, final BaseCallBack callBack, Object tag) {
        if (callBack != null) {
            mPlatform.execute(new Runnable() {
                @Override
                public void run() {
                    callBack.onRequestComplete();
                    callBack.requestFailed(object, mark);
                }
            });
        }

    }

    /**
     * object is the raw response text, which the report also records under content.
     */
    private void OnRequestJsonError(final Call call, final Object object, final Exception e, final int mark, final BaseCallBack callBack, Object tag) {
        if (callBack != null) {
            mPlatform.execute(new Runnable() {
                @Override
                public void run() {
                    callBack.onRequestComplete();
                    callBack.requstJsonError(object, mark, e);
                }
            });
        }

        if (tag != null) {

            try {
                CrashReport.putUserData((Context) tag, "location", "网络请求错误SUCESS");
                CrashReport.putUserData((Context) tag, "url", "" + call.request().url());
                CrashReport.putUserData((Context) tag, "username", BaseApplication.getPreferences().getString("username", ""));
                CrashReport.putUserData((Context) tag, "content", object.toString());
                CrashReport.postCatchedException(e);
            } catch (Exception e1) {
                System.out.println("测试：：" + e1.toString());
            }
        } else {
            System.out.println("测试：：111");
        }
    }

    /**
     * 根据Tag取消请求
     *
     * @param tag
     */
    public void cancelTag(Object tag) {
        // Both queued and running calls are scanned, and because every rebuilt client shares this
        // dispatcher, calls made through earlier clients are found too. A null tag throws
        // NullPointerException.
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * @return 公网IP
     */
    public String getIp() {
        String str = "";
        try {
            // The request runs synchronously on the calling thread, so calling this from the
            // Android main thread raises NetworkOnMainThreadException. Any error leaves the result
            // as an empty string.
            mOkHttpClient = getnormalClient();
            final Request request = new Request.Builder()
                    .url("https://api.ipify.org?format=text")
                    .build();
            // 请求并将返回值转为字符串
            str = mOkHttpClient.newCall(request).execute().body().string();
            System.out.println("测试ip" + str);
        } catch (Exception e) {
            System.out.println("测试ip" + e.toString());
            //  请求或解析过程中遇到错误时把错误信息打印到控制台
        }
        return str;
    }

}
