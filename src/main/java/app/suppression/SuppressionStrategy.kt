package app.suppression

/**
 * How an exception that happened while handling another one is kept with it. This base is the
 * fallback where Throwable.addSuppressed does not exist: the second exception is dropped.
 */
abstract class SuppressionStrategy {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
    }
}
