/*
 * Wraps an OkHttp RequestBody together with an UpProgressListener in a ProgressRequestBody, which
 * the caller sends in place of the original body.
 */
package com.velnora.lewaimai.fastdistribution.utils.UpyunUtils.common;

import com.velnora.lewaimai.fastdistribution.utils.UpyunUtils.listener.UpProgressListener;

import okhttp3.RequestBody;

public class ProgressHelper {

  public static ProgressRequestBody addProgressListener(RequestBody requestBody, UpProgressListener progressRequestListener) {
    return new ProgressRequestBody(requestBody, progressRequestListener);
  }
}
