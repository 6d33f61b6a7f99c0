/*
 * Forwards java.util.logging records to AndroidLog with the logger name, the level from
 * getAndroidLevel, the message and the throwable; flush and close do nothing.
 */
package app.ssl

import java.util.logging.Handler
import java.util.logging.LogRecord

public object PlatformLogHandler : Handler() {
    override fun publish(record: LogRecord) {
        AndroidLog.log(
            record.loggerName,
            getAndroidLevel(record),
            record.message,
            record.thrown
        )
    }

    override fun flush() {
    }

    override fun close() {
    }

}
