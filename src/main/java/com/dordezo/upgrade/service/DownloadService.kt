/*
 * Bound Android service that downloads an upgrade APK into the app's cache directory, shows its
 * progress in a notification, checks the file's MD5 and then hands the file to the installer. A
 * caller uses bindDownloadService, which starts and binds the service and sets the shared
 * downloading flag; once bound, DownloadBinder.startDownload runs downloadApk. downloadApk either
 * reuses a cached file whose MD5 already matches or starts the HTTP download on a new thread with
 * a ProgressListener. The listener builds the notification in onStart, updates it at most once per
 * whole percent, and ends through finishWithMessage or stopSelfAndReset, which stop the service
 * and clear the flag. Every notify and cancel uses id 0, so they all act on the same notification.
 */
package com.dordezo.upgrade.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.threads.ThreadUtils
import app.upgrade.DownloadCallback
import app.upgrade.DownloadListener2
import app.util.FileMd5Utils
import app.util.ToastUtils
import com.dordezo.upgrade.R
import com.dordezo.upgrade.data.UpgradeInfo
import install.ApkInstaller
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import top.lormeren.app.ScaffoldConfig

/**
 * 下载更新的服务
 * <p>通知栏提示
 * 可下载指定路径的文件并更新通知栏进度
 * 下载完成后调用安装
 * 通过{@link #isServiceDownloading()} 静态方法可以获取服务运行状态
 * 通过{@link #setServiceDownloading(boolean)} 静态方法可以设置服务运行状态
 * 通过{@link DownloadBinder#startDownload(UpgradeInfo, DownloadListener2)}
 * 开启下载
 * 通过{@link DownloadBinder#showMessage(String)}提示下载失败信息或其他信息
 *
 */
class DownloadService : Service() {
    /**
     * Built by showProgressNotification on the first onStart and null until then;
     * finishWithMessage only shows a toast and cancels the notification when this is non-null.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null
    private var channelCreated = false // 标记通知渠道是否已经创建
    /**
     * Written by downloadApk before each download and read in ProgressListener.onFinish; a null or
     * empty value makes onFinish skip the checksum check.
     */
    private var expectedApkMd5: String? = null
    private val binder: DownloadBinder = DownloadBinder()

    // 提供给外部使用的 Binder
    inner class DownloadBinder : Binder() {
        fun startDownload(updateApp: UpgradeInfo, callback: DownloadListener2) {
            downloadApk(updateApp, callback)
        }

        // A null message becomes an empty string, and the service is still stopped and the
        // downloading flag cleared.
        fun showMessage(message: String?) {
            finishWithMessage(message ?: "")
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        notificationManager = null
        super.onDestroy()
    }

    /**
     * Clears the shared flag whenever a client unbinds, regardless of whether a download is still
     * running.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        downloading = false
        return super.onUnbind(intent)
    }

    private fun showProgressNotification() {
        if (this.channelCreated) {
            return
        }
        // Notification channels exist only from Android 8.0 (API 26); on older versions
        // NotificationCompat ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("CHANNEL_ID_APP_UPGRADE", "CHANNEL_NAME_APP_UPGRADE", importance)
            channel.enableVibration(false)
            channel.enableLights(false)
            if (this.notificationManager != null) {
                this.notificationManager!!.createNotificationChannel(channel)
            }
        }
        // The title and text set here are placeholders that onProgress replaces on its first
        // update.
        this.notificationBuilder = NotificationCompat.Builder(this, "CHANNEL_ID_APP_UPGRADE")
        this.notificationBuilder!!.setContentTitle("开始下载")
        this.notificationBuilder!!.setContentText("正在连接服务器")
            .setSmallIcon(R.drawable.lib_upgrade_ic_upgrade).setOngoing(true).setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
        if (this.notificationManager != null) {
            this.notificationManager!!.notify(0, this.notificationBuilder!!.build())
        }
    }

    private fun downloadApk(info: UpgradeInfo, b: DownloadListener2) {
        val downUrl: String? = info.apkUrl
        // On a first call the notification has not been built yet, so finishWithMessage shows no
        // toast here and only stops the service.
        if (TextUtils.isEmpty(downUrl)) {
            finishWithMessage("新版本下载路径错误")
            return
        }
        val packageName: String = ScaffoldConfig.getApplication().getPackageName()
        val saveDir: File = getCacheDir()
        if (!saveDir.exists()) saveDir.mkdirs()
        // The file name comes from versionName, e.g. "2.1.0" gives <cacheDir>/2.1.0.apk, so a file
        // left from an earlier download of the same version can be reused below.
        val path = saveDir.toString() + File.separator + info.versionName + ".apk"
        expectedApkMd5 = info.apkMd5
        // 添加监听事件
        val downloadImpl = ProgressListener(b)
        val file: File = File(path)
        val md5: String = FileMd5Utils.encryptMD5File2String(file).lowercase(Locale.getDefault())
        // Both sides are lowercased, so the comparison ignores case; on a match onFinish is called
        // directly, skipping onStart, so no notification is shown and callback.onStart is not
        // called.
        if (file.exists() && md5 == info.apkMd5.lowercase(Locale.getDefault())) {
            downloadImpl.onFinish(file)
        } else {
            // The download runs off the calling thread; when httpManager is null the safe call
            // does nothing and the service keeps running.
            ThreadUtils.createThread {
                UpgradeInfo.httpManager?.download(
                    downUrl!!, path,
                    packageName, "UPGRADE_TAG", downloadImpl
                )
            }
        }
    }

    private fun finishWithMessage(message: String) {
        if (notificationBuilder != null) {
            ToastUtils.showToast(this@DownloadService, message)
            notificationManager?.cancel(0)
        }
        stopSelfAndReset()
    }

    /**
     * stopSelf ends the started state; Android destroys the service only once no client is still
     * bound.
     */
    private fun stopSelfAndReset() {
        stopSelf()
        downloading = false
    }

    inner class ProgressListener(private val callback: DownloadListener2?) :
        DownloadCallback {
        /**
         * Starts at 0, so progress that rounds to 0% is never forwarded; e.g. 0.004 gives 0 and is
         * skipped, while 0.426 gives 42.6, rounded to 43, and triggers an update.
         */
        private var lastPercent = 0
        override fun onProgress(progress: Float, total: Long) {
            val percent: Int = (progress * 100).roundToInt()
            // Limits callbacks and notification updates to one per change in the rounded percent.
            if (lastPercent != percent) {
                callback?.onTotal(total)
                callback?.onProgress(progress, total)
                if (notificationBuilder != null) {
                    notificationBuilder?.setContentTitle(
                        "正在下载：" + getString(R.string.app_name) + " 新版本"
                    )?.setContentText("$percent%")?.setProgress(100, percent, false)
                        ?.setWhen(System.currentTimeMillis())
                    val notification: Notification? = notificationBuilder?.build()
                    // Assigning replaces every flag the builder set, so progress notifications
                    // carry auto-cancel and only-alert-once but not the ongoing flag set in
                    // showProgressNotification.
                    notification?.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
                    notificationManager?.notify(0, notification)
                }
                lastPercent = percent
            }
        }

        override fun onStart() {
            showProgressNotification()
            callback?.onStart()
        }

        override fun onFinish(file: File) {
            // Without a callback the file is neither checked nor installed and the service is not
            // stopped.
            if (callback == null) {
                return
            }
            val expectedMd5 = expectedApkMd5
            // On a mismatch the file is deleted, so the next attempt downloads it again instead of
            // reusing it from the cache.
            if (!expectedMd5.isNullOrEmpty() &&
                !FileMd5Utils.encryptMD5File2String(file).equals(expectedMd5, ignoreCase = true)
            ) {
                file.delete()
                callback.onError(Throwable("md5 mismatch"))
                finishWithMessage(getString(R.string.lib_upgrade_failure))
                return
            }
            // When handleFile returns true the installer is not called and the service finishes
            // with the failure message.
            if (callback.handleFile(file)) {
                finishWithMessage(getString(R.string.lib_upgrade_failure))
                return
            }
            ApkInstaller.installApk(this@DownloadService, file)
            finishWithMessage(getString(R.string.lib_upgrade_download_success))
        }

        /**
         * The toast is shown even if no notification was built; the cancel and reset are wrapped
         * so that an exception there is only printed.
         */
        override fun onError(t: Throwable) {
            ToastUtils.showToast(this@DownloadService, getString(R.string.lib_upgrade_failure))
            callback?.onError(t)
            try {
                notificationManager?.cancel(0)
                stopSelfAndReset()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Process-wide flag shared by all instances: set by bindDownloadService and cleared by
         * onUnbind, finishWithMessage and onError.
         */
        private var downloading = false

        /**
         * 启动并绑定下载服务，绑定后通过 {@link DownloadBinder#startDownload(UpgradeInfo, DownloadListener2)} 开始下载
         *
         * @param context
         * @param connection
         */
        fun bindDownloadService(context: Context, connection: ServiceConnection) {
            val startIntent: Intent = Intent(context, DownloadService::class.java)
            // Starting before binding keeps the service alive after unbinding until stopSelf; the
            // flag is set at once, before any download has begun.
            context.startService(startIntent)
            context.bindService(startIntent, connection, Context.BIND_AUTO_CREATE)
            setServiceDownloading(true)
        }

        /**
         * 判断下载服务是否正在下载
         */
        fun isServiceDownloading(): Boolean {
            return downloading
        }

        /**
         * 设置服务的下载状态
         */
        fun setServiceDownloading(b: Boolean) {
            downloading = b
        }
    }
}
