package progression

/** [a] modulo [b], never negative for a positive [b]. */
private fun mod(a: Int, b: Int): Int {
    val m = a % b
    return if (m >= 0) m else m + b
}

private fun mod(a: Long, b: Long): Long {
    val m = a % b
    return if (m >= 0) m else m + b
}

/**
 * The last value of a progression from [start] towards [end] by [step]: [end] itself when it is
 * reached in whole steps, else the value before it; [end] when the progression is empty.
 */
internal fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    step > 0 -> if (start >= end) end else end - mod(mod(end, step) - mod(start, step), step)
    step < 0 -> if (start <= end) end else end + mod(mod(start, -step) - mod(end, -step), -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

internal fun getProgressionLastElement(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - mod(mod(end, step) - mod(start, step), step)
    step < 0 -> if (start <= end) end else end + mod(mod(start, -step) - mod(end, -step), -step)
    else -> throw IllegalArgumentException("Step is zero.")
}
