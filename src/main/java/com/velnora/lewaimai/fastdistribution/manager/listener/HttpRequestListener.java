/*
 * Callbacks a network request reports to: a success result string, a failure with two strings, and
 * completion.
 */
package com.velnora.lewaimai.fastdistribution.manager.listener;

/**
 * <p>
 * Description: 网络的一些回调接口
 * </p>
 */
public interface HttpRequestListener {

    void onRequestSuccess(String result);

    void onRequestFail(String error, String errormessage);

    void onCompleted();
}
