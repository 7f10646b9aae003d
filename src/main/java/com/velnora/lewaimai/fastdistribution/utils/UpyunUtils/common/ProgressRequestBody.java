/*
 * Wraps another request body and counts each chunk as OkHttp writes it to the real sink. After
 * every chunk it reports the running count and the total length to an optional listener. Content
 * type and length come straight from the wrapped body, and only writeTo adds the counting.
 */
package com.velnora.lewaimai.fastdistribution.utils.UpyunUtils.common;

import com.velnora.lewaimai.fastdistribution.utils.UpyunUtils.listener.UpProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 包装 RequestBody，写出时把进度报给 UpProgressListener（在写请求的线程上回调）。
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final UpProgressListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, UpProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per write. It is -1 when the wrapped body doesn't know its length, and the
        // listener gets that value unchanged.
        final long total = contentLength();
        BufferedSink bufferedSink = Okio.buffer(new ForwardingSink(sink) {
            // The counter lives in the sink made for this call, so writing the body a second time
            // counts again from zero.
            private long bytesWritten = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are passed on before they are counted, so a write that throws reports
                // nothing for its chunk.
                super.write(source, byteCount);
                bytesWritten += byteCount;
                if (progressListener != null) {
                    progressListener.onRequestProgress(bytesWritten, total);
                }
            }
        });
        requestBody.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through the counting sink. Without it, the final
        // bytes and their progress call could stay in the buffer.
        bufferedSink.flush();
    }
}
