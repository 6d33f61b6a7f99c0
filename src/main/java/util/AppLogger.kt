package util

import android.util.Log

/**
 * The app's log: static calls (`AppLogger.d(msg)`, `AppLogger.log(tag, msg)`), a tagged logger
 * (`AppLogger.tag(TAG).d(msg)`, `AppLogger.forTag(TAG).log(msg)`) and the shared `AppLogger.logger`.
 * Everything goes to android.util.Log, under the tag "AppLogger" unless one is given.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmField
    val logger = Logger(TAG)

    @JvmStatic
    fun tag(tag: String?): Logger = Logger(tag ?: TAG)

    @JvmStatic
    fun forTag(tag: String?): Logger = tag(tag)

    @JvmStatic
    fun log(msg: Any?) = logger.log(msg)

    @JvmStatic
    fun log(tag: String?, msg: Any?) = tag(tag).log(msg)

    @JvmStatic
    fun d(msg: Any?) = logger.d(msg)

    @JvmStatic
    fun debug(msg: Any?) = logger.debug(msg)

    @JvmStatic
    fun i(msg: Any?) = logger.i(msg)

    @JvmStatic
    fun info(msg: Any?) = logger.info(msg)

    @JvmStatic
    fun w(msg: Any?) = logger.warn(msg)

    @JvmStatic
    fun e(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    class Logger(private val tag: String) {
        fun log(msg: Any?) {
            Log.d(tag, msg.toString())
        }

        fun d(msg: Any?) = log(msg)

        fun debug(msg: Any?) = log(msg)

        fun i(msg: Any?) {
            Log.i(tag, msg.toString())
        }

        fun info(msg: Any?) = i(msg)

        fun warn(msg: Any?) {
            Log.w(tag, msg.toString())
        }

        fun error(throwable: Throwable?, msg: String? = null) {
            Log.e(tag, msg ?: throwable?.message.toString(), throwable)
        }

        /** Logs every uncaught exception, then hands it on to the handler that was there before. */
        fun register(listener: CrashListener) {
            listener.previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(listener)
        }
    }

    class CrashListener : Thread.UncaughtExceptionHandler {
        internal var previous: Thread.UncaughtExceptionHandler? = null

        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            logger.error(throwable, "crash in thread ${thread.name}")
            previous?.uncaughtException(thread, throwable)
        }
    }
}
