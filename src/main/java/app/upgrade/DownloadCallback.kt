package app.upgrade

import java.io.File

/**
 * HttpManager.download 的回调：开始、进度（已下载比例，总字节数）、完成的文件、失败
 */
interface DownloadCallback {
    fun onStart()

    fun onProgress(progress: Float, total: Long)

    fun onFinish(file: File)

    fun onError(t: Throwable)
}
