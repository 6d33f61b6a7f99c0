/*
 * Wraps another request body so that writing it goes through a counting sink. That sink can stop
 * the upload on cancellation and, on the main thread, reports the bytes written against a
 * caller-supplied total. Length and content type come from the wrapped body; totalBytes is only
 * passed on to the listener.
 */
package upgrade.download;

import java.io.IOException;

import androidx.annotation.NonNull;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import upgrade.callback.CancelableTask;
import upgrade.callback.ProgressListener;

import upgrade.util.MainThread;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ProgressRequestBody extends RequestBody {
    public final RequestBody      body;
    public final ProgressListener listener;
    public final long totalBytes;
    public final CancelableTask   cancelable;
    
    public ProgressRequestBody(RequestBody body, ProgressListener listener, long totalBytes,
                               CancelableTask cancelable) {
        this.body = body;
        this.listener = listener;
        this.totalBytes = totalBytes;
        this.cancelable = cancelable;
    }
    
    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }
    
    @Override
    public MediaType contentType() {
        return body.contentType();
    }
    
    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // The buffered wrapper collects the wrapped body's output and hands it to ProgressSink,
        // which forwards it to the real sink; the flush below pushes any remainder still held in
        // the buffer through ProgressSink.
        BufferedSink progressSink = Okio.buffer(new ProgressSink(sink));
        // 写入
        body.writeTo(progressSink);
        // 刷新缓冲区，数据发送到服务器
        progressSink.flush();
    }
    
    public final class ProgressSink extends ForwardingSink {
        public int bytesWritten = 0;
        
        public ProgressSink(Sink delegate) {
            super(delegate);
        }
        
        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
            // With neither a cancel handle nor a listener, bytes are forwarded without counting.
            if (cancelable == null && listener == null) {
                super.write(source, byteCount);
                return;
            }
            // Checked before each write, so a cancel takes effect at the next chunk, and the
            // exception aborts writeTo.
            if (cancelable != null && cancelable.isCancelled()) {
                throw new CancelableTask.CancelledException();
            }
            super.write(source, byteCount);
            bytesWritten += byteCount;
            if (listener != null) {
                // The runnable reads bytesWritten when it runs on the main thread, so it reports
                // the count at that moment, which may already include later writes.
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(bytesWritten, totalBytes);
                    }
                });
            }
        }
    }
}
