package com.velnora.lewaimai.fastdistribution.utils.UpyunUtils.listener;

/**
 * 上传进度回调。
 */
public interface UpProgressListener {

    /**
     * @param bytesWrite    已写出的字节数
     * @param contentLength 总字节数，未知时为 -1
     */
    void onRequestProgress(long bytesWrite, long contentLength);
}
