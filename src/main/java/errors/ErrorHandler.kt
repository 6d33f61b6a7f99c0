package errors

import util.AppLogger

/**
 * Where the pay library sends an error it does not hand to the caller (a failed upload or
 * request): it is logged with its stack trace.
 */
object ErrorHandler {
    fun handle(throwable: Throwable) {
        AppLogger.logger.error(throwable)
    }
}
