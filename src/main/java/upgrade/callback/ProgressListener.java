package upgrade.callback;

/**
 * 上传进度：已写出字节数和总字节数
 */
public interface ProgressListener {
    void onProgress(long bytesWritten, long totalBytes);
}
