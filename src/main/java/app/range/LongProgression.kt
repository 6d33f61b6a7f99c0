/*
 * Base class for Long progressions. The constructor rejects a zero step and Long.MIN_VALUE, keeps
 * start as first, and takes last from getProgressionLastElement. Iteration then runs from first to
 * last by step through LongRangeIterator.
 */
package app.range

import progression.getProgressionLastElement

public abstract class LongProgression
internal constructor(start: Long, endInclusive: Long, step: Long) : Iterable<Long> {
    init {
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * 该级数的第一个元素。
     */
    public val first: Long = start

    /**
     * 进展的最后一个元素。
     */
    public val last: Long = getProgressionLastElement(start, endInclusive, step)

    /**
     * 进展的步骤。
     */
    public val step: Long = step

    override fun iterator(): LongIterator = LongRangeIterator(first, last, step)

    public companion object
}
