/*
 * Packs a Long into a Duration by shifting it left one bit and using the low bit as a unit flag: 0
 * for nanoseconds and 1 for milliseconds. toDuration chooses the form from the value's range, and
 * the inline helpers only forward to the packing functions.
 */
package app.time

internal inline fun packDuration(rawValue: Long, unitDiscriminator: Int): Duration =
    packDurationFlagged(rawValue, unitDiscriminator)

internal inline fun packMarkedDuration(rawValue: Long): Duration =
    packMarked(rawValue)

internal inline fun millisToRawNanos(millis: Long): Long =
    millisToNanos(millis)

internal fun packDurationFlagged(rawValue: Long, unitDiscriminator: Int): Duration =
    Duration((rawValue shl 1) + unitDiscriminator)

internal fun packMarked(rawValue: Long): Duration =
    Duration((rawValue shl 1) + 1L)

internal fun packNanos(v: Long): Duration =
    Duration((v shl 1) + 0L)

internal fun millisToNanos(v: Long): Long {
    return v * 1_000_000L
}

// Values that fit the nanosecond range are stored as nanoseconds, all others as clamped milliseconds.
public fun Long.toDuration(unit: DurationUnit): Duration {
    // This is the nanosecond limit expressed in the target unit; for SECONDS it is 4611686018,
    // because the conversion truncates.
    val maxNsInUnit = convertDurationChecked(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    if (this in -maxNsInUnit..maxNsInUnit) {
        return packNanos(convertDurationChecked(this, unit, DurationUnit.NANOSECONDS))
    } else {
        // Clamping to ±(2^62−1) keeps the shifted value plus the flag within Long; for example,
        // (2^62−1) shl 1 + 1 gives Long.MAX_VALUE.
        return packMarked(
            convertDuration(this, unit, DurationUnit.MILLISECONDS)
                .coerceIn(-4611686018427387903L, 4611686018427387903L)
        )
    }
}
