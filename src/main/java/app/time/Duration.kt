package app.time

/**
 * A length of time packed in one Long: the value in the upper 63 bits, and in the low bit the unit
 * (0 nanoseconds, 1 milliseconds); built by the pack functions in DurationKt.kt.
 */
@JvmInline
value class Duration internal constructor(private val rawValue: Long)
