package app.ssl

import android.util.Log
import java.util.logging.Level
import java.util.logging.LogRecord

/**
 * Writes the records that PlatformLogHandler forwards to Android's log, under the logger's name.
 */
object AndroidLog {
    fun log(loggerName: String?, logLevel: Int, message: String?, t: Throwable?) {
        var text = message ?: ""
        if (t != null) {
            text = text + "\n" + Log.getStackTraceString(t)
        }
        Log.println(logLevel, loggerName ?: "OkHttp", text)
    }
}

/** Android's priority for a java.util.logging record: WARN above INFO, INFO, else DEBUG. */
fun getAndroidLevel(record: LogRecord): Int = when {
    record.level.intValue() > Level.INFO.intValue() -> Log.WARN
    record.level.intValue() == Level.INFO.intValue() -> Log.INFO
    else -> Log.DEBUG
}
