/*
 * Callback contract for requests: a completion hook, then one outcome of transport error, password
 * error, success, business failure or unparsable JSON, each given an int mark.
 */
package com.velnora.lewaimai.fastdistribution.base;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * OkhttpUtils 的请求回调，都在主线程调用；onRequestComplete 在其余每个回调之前调用
 */
public interface BaseCallBack {

    void onRequestComplete();

    void onRequestError(Call call, int mark, Exception e);

    void requestPassWordError(int mark);

    void requestSuccess(JSONObject jsonObject, int mark);

    void requestFailed(JSONObject jsonObject, int mark);

    void requstJsonError(Object object, int mark, Exception e);
}
