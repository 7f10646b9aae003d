/*
 * Stand-in for the Tencent map web-service search SDK, lbssearch (not served by any registry):
 * the callback of a search request. The stand-in has no request classes; this is only the
 * interface the app implements.
 */
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
