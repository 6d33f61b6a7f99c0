/*
 * A request body over an in-memory byte array that reports the full array length and streams the
 * bytes to the sink in chunks of up to 100 KB, flushing after each chunk.
 */
package upgrade.download;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 按 100KB 分块写出字节数组的请求体
 */
public class ByteArrayBody extends RequestBody {
    public final MediaType   contentType;
    public final byte[]      bytes;
    
    public ByteArrayBody(MediaType contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }
    
    @Override
    public long contentLength() {
        return bytes.length;
    }
    
    
    @Override
    public MediaType contentType() {
        return contentType;
    }
    
    
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Chunks are 102400 bytes, so a 250000-byte array is written as 102400, 102400 and 45200
        // bytes; an empty array writes nothing.
        int offset = 0;
        int limit = 100 * 1024;// 100KB
        while (offset < bytes.length) {
            int byteCount = Math.min(limit, bytes.length - offset);
            slice(offset, byteCount).writeTo(sink);
            sink.flush();
            offset += byteCount;
        }
    }
    
    /**
     * Copies the requested range into a new array, so each chunk body holds its own bytes; offset
     * plus count must not exceed the array length.
     */
    public final RequestBody slice(int offset, int count) {
        return RequestBody.create(Arrays.copyOfRange(bytes, offset, offset + count), contentType());
    }
    
}
