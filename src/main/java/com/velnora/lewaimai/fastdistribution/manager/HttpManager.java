package com.velnora.lewaimai.fastdistribution.manager;

import com.velnora.lewaimai.fastdistribution.base.BaseCallBack;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;
import com.velnora.lewaimai.fastdistribution.utils.networkutils.OkhttpUtils;

import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Sends a request through OkhttpUtils and reports to the listener on the main thread: the whole
 * JSON text on success, the message and the code on failure, then onCompleted() after either.
 */
public class HttpManager {
    private static final int TIMEOUT = 30;

    /**
     * @param api a path joined to RetrofitManager.BASE_URL, or a full URL
     */
    public static void sendRequest(String api, HashMap<String, String> params, final HttpRequestListener listener) {
        String url = api.startsWith("http") ? api : RetrofitManager.BASE_URL + api;
        OkhttpUtils.getInstance().excuteOnUiThread(TIMEOUT, params, url, new BaseCallBack() {
            @Override
            public void onRequestComplete() {
            }

            @Override
            public void onRequestError(Call call, int mark, Exception e) {
                fail("连接服务器失败，请检查您的网络", "-1");
            }

            @Override
            public void requestPassWordError(int mark) {
                fail("用户名或密码错误！", "10003");
            }

            @Override
            public void requestSuccess(JSONObject jsonObject, int mark) {
                listener.onRequestSuccess(jsonObject.toString());
                listener.onCompleted();
            }

            @Override
            public void requestFailed(JSONObject jsonObject, int mark) {
                fail(jsonObject.optString("errmsg"), String.valueOf(jsonObject.optInt("errcode")));
            }

            @Override
            public void requstJsonError(Object object, int mark, Exception e) {
                fail("数据解析失败", "-2");
            }

            private void fail(String msg, String code) {
                listener.onRequestFail(msg, code);
                listener.onCompleted();
            }
        }, 0, null);
    }
}
