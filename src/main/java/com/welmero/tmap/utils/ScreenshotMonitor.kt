/*
 * Watches the device's image media store while an activity is registered and opens the share
 * screen for a newly saved screenshot. register stores the activity and attaches two
 * ContentObservers whose callbacks run on a dedicated HandlerThread. A change notification starts
 * a Timer that queries the media store every 300 ms for the newest image modified in a short
 * window around the first change. A found path must pass the keyword, existence and repeat checks
 * before statistics are logged and ShareActivity is started. The activity, timer, polling flag,
 * poll start time and last handled path live in this singleton and are shared by the observer
 * thread and the Timer thread, and unregister tears them down.
 */
package com.welmero.tmap.utils

import android.Manifest
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.ShareActivity
import java.io.File
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import util.AppLogger

/**
 * Singleton, so only one activity can be monitored at a time, and a later register replaces the
 * stored activity.
 */
object ScreenshotMonitor {

    /**
     * The four lateinit members are assigned only in register, and unregister touches them only
     * when an activity is stored.
     */
    private lateinit var observerThread: HandlerThread
    private lateinit var observerHandler: Handler
    private lateinit var internalObserver: ScreenshotObserver
    private lateinit var externalObserver: ScreenshotObserver
    /**
     * Null means not registered; onChange and queryLatestScreenshot both stop early on null or a
     * finishing activity.
     */
    private var activity: ComponentActivity? = null
    var pollTimer: Timer? = null
    /**
     * Guards against starting a second timer when several change notifications arrive for one
     * screenshot; it is cleared whenever the timer is cancelled.
     */
    var polling = false
    /**
     * Wall-clock milliseconds of the change that started the current poll, used for both the query
     * window and the timeout.
     */
    var pollStart: Long = 0

    /**
     * Matched as lowercase substrings anywhere in the full path, so a keyword in a directory name
     * also counts.
     */
    private val SCREENSHOT_KEYWORDS = arrayOf(
        "screenshot", "screen_shot", "screen-shot", "screen shot",
        "screencapture", "screen_capture", "screen-capture", "screen capture",
        "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"
    )
    private val QUERY_COLUMNS = arrayOf(
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_MODIFIED
    )
    private const val POLL_INTERVAL_MS = 300L
    /**
     * Window in whole seconds around pollStart. For example, pollStart 10_500 ms gives 10 s, so
     * DATE_MODIFIED must be in 6..13.
     */
    private var secondsBefore: Long = 4L
    private var secondsAfter: Long = 3L

    /**
     * Returns on the first keyword found; an empty path matches nothing and gives false.
     */
    fun isScreenshotPath(path: String): Boolean {
        val lowerPath = path.lowercase(Locale.getDefault())
        for (keyword in SCREENSHOT_KEYWORDS) {
            if (lowerPath.contains(keyword)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the file path of the newest image in the window, or "" for no activity, a finishing
     * activity, a state below STARTED, a null cursor, no rows, a null DATA value or any thrown
     * error.
     */
    fun queryLatestScreenshot(contentUri: Uri): String {
        AppLogger.logger.log("dddddd $contentUri")
        if (activity == null || activity?.isFinishing == true) return ""
        val currentActivity = activity ?: return ""
        // Queries run only while the activity is at least STARTED, so a screenshot taken while it
        // is in the background yields "".
        if (!currentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return ""
        }
        var cursor: Cursor? = null
        try {
            // Only images modified around the time the change was first observed
            val selection =
                (MediaStore.Images.Media.DATE_MODIFIED + ">=" + ((pollStart / 1000) - secondsBefore).toString()
                        + " and " + MediaStore.Images.Media.DATE_MODIFIED + "<=" + ((pollStart / 1000) + secondsAfter).toString())
            // Descending sort order puts the newest row in the window first.
            cursor = currentActivity.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, QUERY_COLUMNS, selection, null,
                MediaStore.Images.Media.DATE_MODIFIED + " desc"
            )
            if (cursor == null) {
                AppLogger.logger.log("dddddd cursor == null selection=$selection")
                return ""
            } else {
                AppLogger.logger.log("dddddd cursor selection=$selection")
            }
            // Only the first, newest row is read; if its DATA is null the result is "" even when
            // older rows exist.
            if (cursor.moveToFirst()) {
                val date_modified =
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
                val data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                AppLogger.logger.log("dddddd  Modified 时间：$date_modified 截图文件名：$data")
                if (data != null) {
                    return data
                }
            }
            if (!cursor.isClosed) cursor.close()
            return ""
        } catch (th: Throwable) {
            th.printStackTrace()
            return ""
        } finally {
            // The isClosed check keeps the cursor from being closed a second time after the
            // explicit close on the no-result path.
            if (cursor != null) {
                if (!cursor.isClosed) cursor.close()
            }
        }
    }

    /**
     * Called from PollTask on the Timer thread. The path must contain a keyword, exist on disk and
     * differ from the last handled path.
     */
    private fun handleScreenshot(path: String) {
        if (isScreenshotPath(path)) {
            if (!File(path).exists()) {
                AppLogger.logger.log("dddddd 截图不存在")
                return
            }
            // Repeated notifications for the same file therefore open the share screen only once.
            if (lastScreenshotPath == path.toString()) {
                AppLogger.logger.log("dddddd 截图时间相近，当前是路径是之前的截图")
                return
            }
            AppLogger.logger.log("dev Is screenshot event" + path)
            lastScreenshotPath = path.toString()
            StatisticsHelper.logEvent("MORE", "MORE", "SCREENSHOT")
            // The second statistics label depends only on whether the stored activity is a
            // MapActivity.
            if (activity is MapActivity) {
                StatisticsHelper.logEvent("MORE", "SCREENSHOT", "百度首页截图")
            } else {
                StatisticsHelper.logEvent("MORE", "SCREENSHOT", "百度导航模式截图")
            }
            ShareActivity.startShareImage(activity!!, path, null, path, true, true)
        } else {
            AppLogger.logger.log("dev Not " + "screenshot event" + path)
        }
    }

    /**
     * onChange is delivered on observerHandler, meaning on the Screenshot_Observer thread rather
     * than the UI thread.
     */
    class ScreenshotObserver(private val contentUri: Uri, handler: Handler) :
        ContentObserver(handler) {

        override fun onChange(selfChange: Boolean) {
            if (activity == null || activity?.isFinishing == true) return

            // Without read permission no polling starts.
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                AppLogger.logger.log("dddddd  + 没有文件读取权限直接retun")
                return
            }
            // Start polling the media store until the new screenshot row shows up
            if (!polling) {
                // The time of the first change in a burst is kept; later changes during polling do
                // not move the window.
                pollStart = System.currentTimeMillis()
                polling = true
                pollTimer = null
                pollTimer = Timer()
                AppLogger.logger.log("dddddd $contentUri + 开始循环监听")
                // A delay of 0 makes the first query immediate, followed by one query every 300
                // ms.
                pollTimer?.schedule(
                    PollTask(),
                    0,
                    POLL_INTERVAL_MS
                )
            }
        }

        /**
         * Polling stops when a path is found, when the query window has passed with no row, or
         * on unregister. A path that fails handleScreenshot's filters still ends polling.
         */
        class PollTask : TimerTask() {
            /**
             * Runs on the Timer's own thread and relies on the singleton's shared fields for its
             * state.
             */
            override fun run() {
                val contentUri = Uri.parse("content://media/external/images/media")

                AppLogger.logger.log("dddddd  + 循环监听")
                val uri =
                    queryLatestScreenshot(contentUri)
                if (uri.isNotEmpty()) {
                    AppLogger.logger.log("dddddd  + 循环监听得到真实的截屏地址:$uri")
                    pollTimer?.cancel()
                    pollTimer = null
                    // polling is cleared before handleScreenshot, so a new change can start a
                    // fresh poll.
                    polling = false
                    try {
                        handleScreenshot(uri)
                    } catch (e: Exception) {
                    }
                } else if (System.currentTimeMillis() / 1000 > (pollStart / 1000) + secondsAfter) {
                    // Timeout after an empty result: with pollStart 10_500 ms, polling stops once
                    // the current second exceeds 13, from 14_000 ms, after about a dozen queries.
                    pollTimer?.cancel()
                    pollTimer = null
                    polling = false
                }
            }
        }

    }

    /**
     * Not reset by unregister, so a path handled before unregistering is still skipped after a
     * later register.
     */
    private var lastScreenshotPath: String = ""

    /**
     * Each call creates a new thread and new observers. On Q and later, notifyForDescendants is
     * true, so changes to individual image rows under the two base URIs are also reported.
     */
    fun register(activity: ComponentActivity) {
        this.activity = activity
        observerThread = HandlerThread("Screenshot_Observer")
        observerThread.start()
        observerHandler = Handler(observerThread.looper)
        internalObserver = ScreenshotObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, observerHandler)
        externalObserver = ScreenshotObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, observerHandler)
        val notifyForDescendants = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        activity.contentResolver.registerContentObserver(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            notifyForDescendants, internalObserver
        )
        activity.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            notifyForDescendants, externalObserver
        )
    }

    /**
     * Does nothing when no activity is stored. quitSafely lets messages already queued on the
     * observer thread finish, and the timer is cancelled and purged.
     */
    fun unregister() {
        activity?.let {
            AppLogger.logger.log("dddddd onPause ")
            it.contentResolver.unregisterContentObserver(internalObserver)
            it.contentResolver.unregisterContentObserver(externalObserver)
            activity = null
            observerThread.quitSafely()
            pollTimer?.cancel()
            pollTimer?.purge()
            pollTimer = null
            polling = false
        }
    }
}
