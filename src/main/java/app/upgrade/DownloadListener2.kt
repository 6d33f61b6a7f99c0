package app.upgrade

import java.io.File

/**
 * DownloadService 的下载监听（升级弹窗实现）。
 * handleFile 收到下载好的安装包，返回 true 表示不能安装（服务以失败结束）。
 */
interface DownloadListener2 {
    fun onStart()

    fun onTotal(total: Long)

    fun onProgress(progress: Float, total: Long)

    fun handleFile(file: File): Boolean

    fun onError(error: Throwable)
}
