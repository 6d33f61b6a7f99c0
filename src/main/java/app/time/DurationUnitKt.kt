/*
 * Converts values between DurationUnits through their TimeUnit. TimeUnit.convert truncates the
 * result and saturates at the Long limits on overflow.
 */
package app.time

internal fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)

internal fun convertDurationChecked(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
