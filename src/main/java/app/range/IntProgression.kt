package app.range

import progression.getProgressionLastElement

/**
 * Int values from first to last, step apart (IntRange is the one with step 1).
 */
public abstract class IntProgression
internal constructor(start: Int, endInclusive: Int, step: Int) : Iterable<Int> {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    public val first: Int = start

    /** The last value reached from start in whole steps without passing endInclusive. */
    public val last: Int = getProgressionLastElement(start, endInclusive, step)

    public val step: Int = step

    override fun iterator(): IntIterator = IntRangeIterator(first, last, step)
}
