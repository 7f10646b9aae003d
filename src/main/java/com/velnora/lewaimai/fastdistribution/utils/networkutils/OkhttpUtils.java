/*
 * Sends form-encoded HTTP requests through OkHttp and routes each outcome to a BaseCallBack.
 * getTimeRequestCall builds the request: a POST form when parameters are given, a GET otherwise,
 * with an escaped User-Agent and an optional gray-release cookie. It runs the request on a client
 * rebuilt by getTimeOutClient. The excuteOnUiThread* variants enqueue that call, read the JSON
 * return code and pick one of the private OnRequest* helpers, which pass the callback work to
 * mPlatform. mOkHttpClient is replaced on each request but keeps one dispatcher, so cancelTag can
 * still find calls by the tag attached when they were built.
 */
package com.velnora.lewaimai.fastdistribution.utils.networkutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.tencent.bugly.crashreport.CrashReport;
import com.velnora.lewaimai.fastdistribution.base.BaseApplication;
import com.velnora.lewaimai.fastdistribution.base.BaseCallBack;
import com.velnora.lewaimai.fastdistribution.utils.MyLogUtils;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;

import com.velnora.lewaimai.fastdistribution.utils.networkutils.utils.Platform;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

/**
 * 封装了异步方式的okhttp请求工具
 */

public class OkhttpUtils {
    /**
     * Process-wide instance created lazily by getInstance; volatile so the double-checked locking
     * there never hands out a half-built object.
     */
    private static volatile OkhttpUtils mInstance;
    /**
     * Current client; getTimeOutClient, getnormalClient and getIp overwrite it, and cancelTag
     * reads its dispatcher, so every rebuild must keep the same dispatcher.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Executor from Platform.get() that every OnRequest* helper uses to deliver callback methods.
     */
    private Platform mPlatform;
    /**
     * When false, ordinary non-zero return codes in excuteOnUiThread, excuteOnUiThread3 and
     * excuteOnUiThread4 skip the server-message toast; the password-code toasts still show.
     */
    private boolean isShowErrMsg = true;

    /**
     * Changes the flag for every later response handled by this instance, including the shared
     * singleton, until it is set again.
     */
    public void setShowErrMsg(boolean showErrMsg) {
        isShowErrMsg = showErrMsg;
    }

    //构造函数默认client对象
    public OkhttpUtils(OkHttpClient okHttpClient) {
        // A null argument gets a default OkHttpClient, so mOkHttpClient is never null and the
        // first rebuild can always copy its dispatcher.
        if (okHttpClient == null) {
            mOkHttpClient = new OkHttpClient();
        } else {
            mOkHttpClient = okHttpClient;
        }
        // Resolved once here and reused for every callback this instance delivers.
        mPlatform = Platform.get();
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static OkhttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (OkhttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkhttpUtils(null);
                }
            }

        }
        return mInstance;
    }

    //获得自定义的client对象
    public OkHttpClient getTimeOutClient(int senconds) {
        // The interceptor is set to Level.NONE, so it logs nothing; raising the level here turns
        // on request logging for every call.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);//这个是控制请求日志信息
        // Builds a new client with the given connect and read timeout, in seconds, and forces
        // HTTP/1.1. Passing the old dispatcher keeps queued and running calls from earlier clients
        // visible to cancelTag. Example: getTimeRequestCall(15, ...) yields a client whose connect
        // and read timeouts are each 15 seconds.
        mOkHttpClient =
                new OkHttpClient.Builder()
                        .connectTimeout(senconds, TimeUnit.SECONDS)
                        .readTimeout(senconds, TimeUnit.SECONDS)
                        .addInterceptor(interceptor)
                        .dispatcher(mOkHttpClient.dispatcher())
                        .protocols(Collections.singletonList(Protocol.HTTP_1_1))//只使用http1.1
                        .build();
        return mOkHttpClient;
    }

    //获取普通的client对象
    public OkHttpClient getnormalClient() {
        // Same rebuild without explicit timeouts, so OkHttp's default timeouts apply. It also
        // keeps the shared dispatcher and forces HTTP/1.1.
        mOkHttpClient =
                new OkHttpClient.Builder()
                        .dispatcher(mOkHttpClient.dispatcher())
                        .protocols(Collections.singletonList(Protocol.HTTP_1_1))//只使用http1.1
                        .build();
        return mOkHttpClient;
    }

    /**
     * Builds the User-Agent string: the system or WebView agent is escaped to header-safe ASCII,
     * then prefixed with the last two package-name segments and a fixed app version.
     */
    public String getUserAgent() {
        String userAgent = "";
        // WebSettings.getDefaultUserAgent exists only from API 17; older devices, or a failure in
        // that call, fall back to the JVM http.agent property.
        if (Build.VERSION.SDK_INT >= 17) {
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
        // The package name must have at least two dot-separated segments, or the index below goes
        // out of bounds.
        String packageName = BaseApplication.getApplication().getPackageName();
        String[] versionName = packageName.split("\\.");
        // For a package a.b.c.d the result is "Android/cd/1.2.7 " followed by the escaped agent;
        // the two last segments are joined with no separator.
        userAgent = "Android/" + versionName[versionName.length - 2] + versionName[versionName.length - 1] + "/1.2.7 " + sb.toString();
        return userAgent;
    }


    /**
     * 获得一个带有时间限制的Call对象
     */
    public Call getTimeRequestCall(int senconds, HashMap<String, String> param, String url, Object tag) {
        // Builds a POST form request when param is non-null and a GET request when it is null,
        // then creates the Call on a client with the requested timeout. The call is not started
        // here; the excute* methods enqueue it.
        Request request;
        String parr = "";
        // A stored is_gray_upgrade value of "1" adds the gray cookie header to either kind of
        // request; any other value, including the empty default, leaves it out.
        SharedPreferences pref = BaseApplication.getPreferences();
        String is_gray_upgrade= pref.getString("is_gray_upgrade", "");
        // parr exists only for the log line below; the form body itself is built separately by
        // FormBody.Builder from the same entries.
        if(param!=null) {
            parr = parr+"{";
            RequestBody body = null;
            FormBody.Builder builder = new FormBody.Builder();
            Iterator iter = param.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                Object key = entry.getKey();
                Object val = entry.getValue();
                // Null keys or values are sent as empty strings rather than failing the form
                // builder.
                key = key == null ? "" : key;
                val = val == null ? "" : val;
                builder.add(key.toString(), val.toString());
                parr = parr+"\""+key.toString() + "\":\"" + val.toString()+"\",";
            }
            // Removes the trailing comma: {a=1, b=2} produces {"a":"1","b":"2"}. With an empty map
            // only "{" is there, so it is trimmed and the log shows just "}".
            if (!TextUtils.isEmpty(parr)) {
                parr = parr.substring(0, parr.length() - 1);
            }
            parr = parr+"}";
            body = builder.build();
            String httprurl;
            // Below API 21 the https scheme is rewritten to http for POST requests only; the GET
            // branch below always uses the url unchanged.
            if (Build.VERSION.SDK_INT < 21) {
                httprurl = url.replace("https:", "http:");
            }else{
                httprurl = url;
            }

            Request.Builder requestBuilder = new Request.Builder().url(httprurl);
            // Removing first guarantees a single User-Agent header carrying getUserAgent's value.
            requestBuilder.removeHeader("User-Agent").addHeader("User-Agent", getUserAgent());
            requestBuilder.post(body).tag(tag);
            // Sends the gray-release cookie only when the stored flag is exactly "1".
            if ("1".equals(is_gray_upgrade)){
                requestBuilder.addHeader("cookie", "lwm_gray_tag=rc");
                MyLogUtils.printf(1,
                        "SendRequestToServicer", "    is_gray_upgrade 00== " + is_gray_upgrade);
            }
            request = requestBuilder.build();
        }
        else{
            Request.Builder builder = new Request.Builder().url(url);
            builder.removeHeader("User-Agent").addHeader("User-Agent", getUserAgent());
            if ("1".equals(is_gray_upgrade)){
                builder.addHeader("cookie", "lwm_gray_tag=rc");
                MyLogUtils.printf(1,
                        "SendRequestToServicer", "    is_gray_upgrade 00== " + is_gray_upgrade);
            }
            request = builder.build();
        }
        MyLogUtils.printf(1,
                "SendRequestToServicer", "    is_gray_upgrade 11== " + is_gray_upgrade);
        MyLogUtils.printf(1,
                "SendRequestToServicer", parr);
        MyLogUtils.printf(1,
                "SendRequestToServicer", url);
        // Rebuilding the client here replaces mOkHttpClient on every request, so the timeout
        // applies only to calls created after this point.
        Call call = getTimeOutClient(senconds).newCall(request);
        return call;
    }

    //附加isOem和admin_id参数，返回码字段为errcode
    public void excuteOnUiThread(int senconds, HashMap<String, String> param, final String url, final BaseCallBack callBack, final int mark, final Object tag) {
        // The two extra fields are written into the caller's map, so param must be non-null and
        // mutable, and the caller sees these entries afterwards.
        param.put("isOem","1");
        param.put("admin_id","1");
        Call call = getTimeRequestCall(senconds, param, url, tag);
        if (call != null) {
            // Outcomes map to exactly one helper each: cancel, non-2xx, network failure or a
            // thrown exception go to OnRequestError; errcode 0 goes to success; 10003 or 20001
            // goes to password error; other codes go to failed; unparsable JSON goes to
            // OnRequestJsonError.
            call.enqueue(new Callback() {//这个回调方法并不是在主线程中实现的，所以手动加上了切换主线程的机制

                @Override
                public void onResponse(final Call call, Response response) throws IOException {
                    try {
                        // A call cancelled through cancelTag is still reported, via
                        // OnRequestError, so the caller's onRequestComplete runs.
                        if (call.isCanceled()) {//call调用了cancel方法，在请求还未得到服务器响应时会取消本次请求
                            OnRequestError(call, mark, new Exception("call cancel"), callBack, tag);
                            return;
                        }
                        if (!response.isSuccessful()) {//响应码不是2xx，按请求错误处理
                            OnRequestError(call, mark, new Exception("request failed , reponse's code is : " + response.code()), callBack, tag);
                            return;
                        }

                        // The body can be read only once, so the string is kept and reused for
                        // logging, parsing and the JSON-error report.
                        final String result = response.body().string();
                        MyLogUtils.printf(1,
                                "SendRequestToServicer", url + "\n" + result);
                        MyLogUtils.printf(1,
                                "SendRequestToServicer", response.toString());
                        // A missing errcode, non-JSON text, or a non-zero code without an errmsg
                        // key all throw JSONException and end in OnRequestJsonError instead of the
                        // branches below.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            int errocode = jsonObject.getInt("errcode");
                            if (errocode == 0) {//不同的接口，判断条件与成功返回码需要修改
                                OnRequestSuccess(jsonObject, mark, callBack);
                            } else {
                                // These two codes are handled as bad credentials: a toast shows
                                // the server message, or a fixed text when it is empty, then
                                // requestPassWordError is called instead of requestFailed.
                                if (errocode == 10003|| errocode == 20001) {
                                    if (TextUtils.isEmpty(jsonObject.getString("errmsg"))) {
                                        UIUtils.showToast("用户名或密码错误！");
                                    } else {
                                        UIUtils.showToast(jsonObject.getString("errmsg"));
                                    }
                                    OnRequestPassWordError(mark, callBack);//密码错误处理
                                }else {
                                    // The toast for other non-zero codes needs both a non-empty
                                    // errmsg and isShowErrMsg; the failed callback is delivered
                                    // either way.
                                    if (!TextUtils.isEmpty(jsonObject.getString("errmsg")) && isShowErrMsg) {
                                        UIUtils.showToast(jsonObject.getString("errmsg"));
                                    }
                                    OnRequestFailed(call, jsonObject, mark, callBack, tag);
                                }
                            }
                        } catch (Exception e) {//json解析引起的异常交给回调处理
                            // Exceptions thrown while dispatching success or failure also land
                            // here, because those calls sit inside the same try.
                            OnRequestJsonError(call, result, e, mark, callBack, tag);
                        }
                    } catch (Exception e) {//如果是由于接口设计或者网络请求的问题导致的异常在此处处理
                        OnRequestError(call, mark, e, callBack, tag);
                    } finally {
                        // The finally block closes the body on every path, including the early
                        // returns for cancel and non-2xx, so the connection is released.
                        if (response.body() != null) {
                            response.body().close();
                        }
                    }
                }


                @Override
                public void onFailure(final Call call, final IOException e) {//由请求错误导致的异常也统一处理
                    // Network-level failures, timeouts included, take the same route as
                    // cancellations and non-2xx codes.
                    OnRequestError(call, mark, e, callBack, tag);
                }
            });
        }
    }

    //不附加额外参数，返回码字段为error_code
    public void excuteOnUiThread4(int senconds, HashMap<String, String> param, final String url, final BaseCallBack callBack, final int mark, final Object tag) {
        // Unlike excuteOnUiThread, nothing is added to param, so a null map is allowed and
        // produces a GET request.
        Call call = getTimeRequestCall(senconds, param, url, tag);
        if (call != null) {
            call.enqueue(new Callback() {//这个回调方法并不是在主线程中实现的，所以手动加上了切换主线程的机制

                @Override
                public void onResponse(final Call call, Response response) throws IOException {
                    try {
                        if (call.isCanceled()) {//call调用了cancel方法，在请求还未得到服务器响应时会取消本次请求
                            OnRequestError(call, mark, new Exception("call cancel"), callBack, tag);
                            return;
                        }
                        if (!response.isSuccessful()) {//响应码不是2xx，按请求错误处理
                            OnRequestError(call, mark, new Exception("request failed , reponse's code is : " + response.code()), callBack, tag);
                            return;
                        }

                        final String result = response.body().string();
                        MyLogUtils.printf(1,
                                "SendRequestToServicer", url+ "\n" + result);
                        MyLogUtils.printf(1,
                                "SendRequestToServicer", response.toString());
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            // This variant reads error_code and error_msg instead of errcode and
                            // errmsg; the branching is otherwise identical to excuteOnUiThread.
                            int errocode = jsonObject.getInt("error_code");
                            if (errocode == 0) {//不同的接口，判断条件与成功返回码需要修改
                                OnRequestSuccess(jsonObject, mark, callBack);
                            } else {
                                if (errocode == 10003|| errocode == 20001) {
                                    if (TextUtils.isEmpty(jsonObject.getString("error_msg"))) {
                                        UIUtils.showToast("用户名或密码错误！");
                                    } else {
                                        UIUtils.showToast(jsonObject.getString("error_msg"));
                                    }
                                    OnRequestPassWordError(mark, callBack);//密码错误处理
                                }else {
                                    if (!TextUtils.isEmpty(jsonObject.getString("error_msg")) && isShowErrMsg) {
                                        UIUtils.showToast(jsonObject.getString("error_msg"));
                                    }
                                    OnRequestFailed(call, jsonObject, mark, callBack, tag);
                                }
                            }
                        } catch (Exception e) {//json解析引起的异常交给回调处理
                            OnRequestJsonError(call, result, e, mark, callBack, tag);
                        }
                    } catch (Exception e) {//如果是由于接口设计或者网络请求的问题导致的异常在此处处理
                        OnRequestError(call, mark, e, callBack, tag);
                    } finally {
                        if (response.body() != null) {
                            response.body().close();
                        }
                    }
                }


                @Override
                public void onFailure(final Call call, final IOException e) {//由请求错误导致的异常也统一处理
                    OnRequestError(call, mark, e, callBack, tag);
                }
            });
        }
    }
    //同excuteOnUiThread，但返回错误时不弹出提示
    public void excuteOnUiThreadNoToast(int senconds, HashMap<String, String> param, final String url, final BaseCallBack callBack, final int mark, final Object tag) {
        // Same request as excuteOnUiThread, but the response handler below never shows a toast
        // itself; network errors still toast because OnRequestError always does.
        param.put("isOem","1");
        param.put("admin_id","1");
        Call call = getTimeRequestCall(senconds, param, url, tag);
        if (call != null) {
            call.enqueue(new Callback() {//这个回调方法并不是在主线程中实现的，所以手动加上了切换主线程的机制

                @Override
                public void onResponse(final Call call, Response response) throws IOException {
                    try {
                        if (call.isCanceled()) {//call调用了cancel方法，在请求还未得到服务器响应时会取消本次请求
                            OnRequestError(call, mark, new Exception("call cancel"), callBack, tag);
                            return;
                        }
                        if (!response.isSuccessful()) {//响应码不是2xx，按请求错误处理
                            OnRequestError(call, mark, new Exception("request failed , reponse's code is : " + response.code()), callBack, tag);
                            return;
                        }

                        final String result = response.body().string();
                        MyLogUtils.printf(1,
                                "SendRequestToServicer", url+ "\n" + result);
                        MyLogUtils.printf(1,
                                "SendRequestToServicer", response.toString());
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            int errocode = jsonObject.getInt("errcode");
                            if (errocode == 0) {//不同的接口，判断条件与成功返回码需要修改
                                OnRequestSuccess(jsonObject, mark, callBack);
                            } else {
                                // The password codes still get requestPassWordError, just without
                                // the toast.
                                if (errocode == 10003|| errocode == 20001) {
                                    OnRequestPassWordError(mark, callBack);//密码错误处理
                                }else {
                                    OnRequestFailed(call, jsonObject, mark, callBack, tag);
                                }
                            }
                        } catch (Exception e) {//json解析引起的异常交给回调处理
                            OnRequestJsonError(call, result, e, mark, callBack, tag);
                        }
                    } catch (Exception e) {//如果是由于接口设计或者网络请求的问题导致的异常在此处处理
                        OnRequestError(call, mark, e, callBack, tag);
                    } finally {
                        if (response.body() != null) {
                            response.body().close();
                        }
                    }
                }


                @Override
                public void onFailure(final Call call, final IOException e) {//由请求错误导致的异常也统一处理
                    OnRequestError(call, mark, e, callBack, tag);
                }
            });
        }
    }

    //同excuteOnUiThread，但普通失败时不弹出错误信息
    public void excuteOnUiThread2(int senconds, HashMap<String, String> param, final String url, final BaseCallBack callBack, final int mark, final Object tag) {
        // Same extra fields and JSON handling as excuteOnUiThread, but with extra debug logging;
        // server messages for ordinary failures are only logged, never shown.
        param.put("isOem","1");
        param.put("admin_id","1");
        Call call = getTimeRequestCall(senconds, param, url, tag);

        if (call != null) {
            call.enqueue(new Callback() {//这个回调方法并不是在主线程中实现的，所以手动加上了切换主线程的机制
                @Override
                public void onFailure(final Call call, final IOException e) {//由请求错误导致的异常也统一处理
                    // The error is logged after OnRequestError has already queued the callback.
                    OnRequestError(call, mark, e, callBack, tag);
                    MyLogUtils.printf(1,
                            "SendRequestToServicer", "测试：：：：" + e.toString());
                }

                @Override
                public void onResponse(final Call call, Response response) throws IOException {
                    try {
                        if (call.isCanceled()) {//call调用了cancel方法，在请求还未得到服务器响应时会取消本次请求
                            OnRequestError(call, mark, new Exception("call cancel"), callBack, tag);
                            return;
                        }
                        if (!response.isSuccessful()) {//响应码不是2xx，按请求错误处理
                            OnRequestError(call, mark, new Exception("request failed , reponse's code is : " + response.code()), callBack, tag);
                            return;
                        }

                        final String result = response.body().string();
                        MyLogUtils.printf(1,
                                "SendRequestToServicer", url+ "\n" + result);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            int errocode = jsonObject.getInt("errcode");
                            if (errocode == 0) {//不同的接口，判断条件与成功返回码需要修改
                                OnRequestSuccess(jsonObject, mark, callBack);
                            } else {
                                if (errocode == 10003|| errocode == 20001) {
                                    if (TextUtils.isEmpty(jsonObject.getString("errmsg"))) {
                                        UIUtils.showToast("用户名或密码错误！");
                                    } else {
                                        UIUtils.showToast(jsonObject.getString("errmsg"));
                                    }
                                    OnRequestPassWordError(mark, callBack);//密码错误处理
                                }else {
                                    if (!TextUtils.isEmpty(jsonObject.getString("errmsg")) && isShowErrMsg) {
                                    }
                                    // requestFailed is delivered whatever isShowErrMsg is; errmsg
                                    // is then read again only for the log line.
                                    OnRequestFailed(call, jsonObject, mark, callBack, tag);
                                    MyLogUtils.printf(1,
                                            "SendRequestToServicer", "测试1：：：：" + jsonObject.getString("errmsg"));
                                }
                            }
                        } catch (Exception e) {//json解析引起的异常交给回调处理
                            OnRequestJsonError(call, result, e, mark, callBack, tag);
                            MyLogUtils.printf(1,
                                    "SendRequestToServicer", "测试2：：：：" + e.toString());
                        }
                    } catch (Exception e) {//如果是由于接口设计或者网络请求的问题导致的异常在此处处理
                        OnRequestError(call, mark, e, callBack, tag);
                        MyLogUtils.printf(1,
                                "SendRequestToServicer", "测试4：：：：" + e.toString());
                    } finally {
                        if (response.body() != null) {
                            response.body().close();
                        }
                    }
                }
            });
        }
    }


    /**
     * 此方法中现在没有对成功和失败做处理，只是输出返回信息，需要自定义请自己填写代码
     */
    public void excuteOnThread(int senconds, HashMap<String, String> param, String url, Object tag) {
        // Fire-and-forget request with no callback: failures are ignored and a response body is
        // only logged.
        Call call = getTimeRequestCall(senconds, param, url, tag);
        call.enqueue(new Callback() {//这个回调方法运行在子线程中，可以进行耗时操作
            @Override
            public void onFailure(final Call call, final IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any exception while reading the body is swallowed; the finally block still
                // closes it.
                try {
                    MyLogUtils.printf(1,
                            "SendRequestToServicer", response.body().string());
                } catch (Exception e) {
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }

        });
    }

    //附加isOem和admin_id参数，返回码字段为error_code
    public void excuteOnUiThread3(int senconds, HashMap<String, String> param, final String url, final BaseCallBack callBack, final int mark, final Object tag) {
        // Adds the same two fields as excuteOnUiThread but reads error_code and error_msg, like
        // excuteOnUiThread4.
        param.put("isOem","1");
        param.put("admin_id","1");
        Call call = getTimeRequestCall(senconds, param, url, tag);
        if (call != null) {
            call.enqueue(new Callback() {//这个回调方法并不是在主线程中实现的，所以手动加上了切换主线程的机制

                @Override
                public void onResponse(final Call call, Response response) throws IOException {
                    try {
                        if (call.isCanceled()) {//call调用了cancel方法，在请求还未得到服务器响应时会取消本次请求
                            OnRequestError(call, mark, new Exception("call cancel"), callBack, tag);
                            return;
                        }
                        if (!response.isSuccessful()) {//响应码不是2xx，按请求错误处理
                            OnRequestError(call, mark, new Exception("request failed , reponse's code is : " + response.code()), callBack, tag);
                            return;
                        }

                        final String result = response.body().string();
                        MyLogUtils.printf(1,
                                "SendRequestToServicer", url + "\n" + result);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            // Any exception from here to the callbacks, including a missing
                            // error_msg on a non-zero code, ends in OnRequestJsonError.
                            int errocode = jsonObject.getInt("error_code");
                            if (errocode == 0) {//不同的接口，判断条件与成功返回码需要修改
                                OnRequestSuccess(jsonObject, mark, callBack);
                            } else {
                                if (errocode == 10003|| errocode == 20001) {
                                    if (TextUtils.isEmpty(jsonObject.getString("error_msg"))) {
                                        UIUtils.showToast("用户名或密码错误！");
                                    } else {
                                        UIUtils.showToast(jsonObject.getString("error_msg"));
                                    }
                                    OnRequestPassWordError(mark, callBack);//密码错误处理
                                }else {
                                    if (!TextUtils.isEmpty(jsonObject.getString("error_msg")) && isShowErrMsg) {
                                        UIUtils.showToast(jsonObject.getString("error_msg"));
                                    }
                                    OnRequestFailed(call, jsonObject, mark, callBack, tag);
                                }
                            }
                        } catch (Exception e) {//json解析引起的异常交给回调处理
                            OnRequestJsonError(call, result, e, mark, callBack, tag);
                        }
                    } catch (Exception e) {//如果是由于接口设计或者网络请求的问题导致的异常在此处处理
                        OnRequestError(call, mark, e, callBack, tag);
                    } finally {
                        if (response.body() != null) {
                            response.body().close();
                        }
                    }
                }


                @Override
                public void onFailure(final Call call, final IOException e) {//由请求错误导致的异常也统一处理
                    OnRequestError(call, mark, e, callBack, tag);
                }
            });
        }

    }

    /**
     * Shared path for cancellation, non-2xx codes, network failures and unexpected exceptions: it
     * always toasts, then delivers onRequestComplete followed by onRequestError, then reports to
     * CrashReport.
     */
    private void OnRequestError(final Call call, final int mark, final Exception e, final BaseCallBack callBack, Object tag) {
        UIUtils.showToast("连接服务器失败，请检查您的网络");
        System.out.println("连接服务器失败测试：：" + e.toString());
        // Inside the Runnable, onRequestComplete always runs before the outcome method; every
        // OnRequest* helper keeps this order.
        if (callBack != null) {
            mPlatform.execute(new Runnable() {
                @Override
                public void run() {
                    callBack.onRequestComplete();
                    callBack.onRequestError(call, mark, e);
                }
            });
        }
        // The tag is the one set on the request and is cast to Context for CrashReport. A tag that
        // is not a Context throws ClassCastException, which the catch below only prints.
        if (tag != null) {
            try {
                CrashReport.putUserData((Context) tag, "location", "网络请求错误SUCESS");
                CrashReport.putUserData((Context) tag, "url", "" + call.request().url());
                CrashReport.putUserData((Context) tag, "username", BaseApplication.getPreferences().getString("username", ""));
                CrashReport.postCatchedException(e);
            } catch (Exception ex) {
                System.out.println("测试：：" + ex.toString());
            }
        } else {
            System.out.println("测试：：111");
        }
    }

    /**
     * Delivers onRequestComplete, then requestPassWordError, with no response data; a null
     * callBack means nothing is delivered.
     */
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

    /**
     * Hands the parsed reply, whose return code is 0, to requestSuccess after onRequestComplete.
     */
    private void OnRequestSuccess(final JSONObject jsonObject, final int mark, final BaseCallBack callBack) {
        if (callBack != null) {
            mPlatform.execute(new Runnable() {
                @Override
                public void run() {
                    callBack.onRequestComplete();
                    callBack.requestSuccess(jsonObject, mark);
                }
            });
        }
    }

    /**
     * Receives the parsed reply for non-zero codes other than the password codes; call and tag are
     * accepted but only jsonObject and mark reach the callback.
     */
    private void OnRequestFailed(final Call call, final JSONObject jsonObject, final int mark, final BaseCallBack callBack, Object tag) {
        if (callBack != null) {
            mPlatform.execute(new Runnable() {
                @Override
                public void run() {
                    callBack.onRequestComplete();
                    callBack.requestFailed(jsonObject, mark);
                }
            });
        }

    }

    /**
     * object is the raw response text that could not be handled as expected; it goes both to
     * requstJsonError and, when tag is set, to the crash report.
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
                // Attaches the raw reply so the report shows what failed to parse.
                CrashReport.putUserData((Context) tag, "content", object.toString());
                CrashReport.postCatchedException(e);
            } catch (Exception ex) {
                System.out.println("测试：：" + ex.toString());
            }
        } else {
            System.out.println("测试：：111");
        }
    }


    /**
     * 根据tag取消请求
     */
    public void cancelTag(Object tag) {
        // tag must be non-null because equals is called on it. Matching uses the tag given to
        // getTimeRequestCall, and the shared dispatcher lets this reach calls made by earlier
        // rebuilt clients.
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        // Running calls are checked too; cancelling one makes its callback report "call cancel" or
        // a failure through OnRequestError.
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }


    /**
     * Fetches the device's public IP as plain text with a blocking execute, so it must run off the
     * main thread, where Android forbids network access.
     */
    public String getIp(){
        String ip = "";
        try{
            // Replaces the shared client with a normal one; the next request rebuilds it again
            // with its own timeout.
            mOkHttpClient = getnormalClient();
            Request request = new Request.Builder().url("https://api.ipify.org?format=text").build();
            // Any failure, including a null body or no network, is caught and leaves ip as the
            // empty string.
            ip = mOkHttpClient.newCall(request).execute().body().string();
            System.out.println("测试ip" + ip);
        }catch (Exception e){
            System.out.println("测试ip" + e.toString());
        }

        // Returns the trimmed-free body text exactly as received, or "" when the request failed.
        return ip;
    }
}
